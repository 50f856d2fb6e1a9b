/*
 * Lists nearby named BLE devices and lets the user pick one before opening JzNFCReadCardActivity.
 * Scanning starts in onCreate only when a scanner is available; otherwise a hint is shown. Results
 * arrive in scanCallback, which adds each new device to devices and a "name  address" row to the
 * adapter at the same index. A tap stops the scan, names the device in a toast and opens the card
 * screen without passing the device, then finishes.
 */
package com.valsarix.zkzntravelapp.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.nfc.yw.jz.JzNFCReadCardActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙充值：搜索附近的蓝牙读卡器，选择一个后进入焦作充值
 */
public class JzScanDeviceActivity extends BaseActivity {
    /**
     * Kept in the same order as the adapter rows, so a list position indexes both.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> deviceAdapter;
    /**
     * Null when Bluetooth is unavailable or after stopScan, which makes stopping idempotent.
     */
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            // Devices without a name are skipped. BluetoothDevice equality is by address, so
            // repeated advertisements add no duplicate rows.
            if (device.getName() != null && !devices.contains(device)) {
                devices.add(device);
                deviceAdapter.add(device.getName() + "  " + device.getAddress());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_device);
        ((TextView) findViewById(R.id.title_name)).setText("蓝牙充值");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView tvScanState = findViewById(R.id.tv_scan_state);
        ListView lvDevice = findViewById(R.id.lv_device);
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvDevice.setAdapter(deviceAdapter);
        lvDevice.setOnItemClickListener((parent, view, position, id) -> {
            // The scan stops first so no rows are added while the screen closes.
            stopScan();
            Toast.makeText(this, "已选择读卡器：" + devices.get(position).getName(), Toast.LENGTH_SHORT).show();
            // The intent carries no extra, so the chosen device does not reach the next screen.
            startActivity(new Intent(this, JzNFCReadCardActivity.class));
            finish();
        });
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is null on hardware without Bluetooth, and getBluetoothLeScanner returns
        // null while Bluetooth is off. Both cases lead to the hint below.
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            tvScanState.setText("请打开手机蓝牙后重试");
            return;
        }
        tvScanState.setText("正在搜索附近的蓝牙读卡器，请选择");
        scanner.startScan(scanCallback);
    }

    private void stopScan() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    @Override
    protected void onDestroy() {
        // After an item click the scanner is already null, so this call does nothing then.
        stopScan();
        super.onDestroy();
    }
}
