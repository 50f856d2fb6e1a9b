// Stand-in for a Bluetooth card reader (a device that can't be had here): it only advertises itself, by
// name and address, to the BLE scans the app runs through the platform's scanner as Robolectric
// provides it. Reading a card through it is not rebuilt.
package stubs.card;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import static org.robolectric.Shadows.shadowOf;

public class StandInReader {
    /** Switches the reader on near the phone (whose Bluetooth is on). */
    public static void switchOn(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, System.nanoTime()));
    }
}
