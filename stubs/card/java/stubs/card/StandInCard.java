// Stand-in for a transit card (a device that can't be had here), from its own card data in
// stubs/card/data/cards.json. A CPU card answers, through the platform's IsoDep as Robolectric provides
// it, the APDUs the app sends (select, read binary 0x15/0x05, get balance, read record, initialize for
// load, credit for load); a credit is taken only with the MAC the issuer (the backend stand-in, which
// holds the same load key) computed for that load. An M1 card (StandInCard.M1, through MifareClassic)
// keeps its number in block 4 and its purse in value block 5, readable with the default key A and
// credited only after authenticating with the key B the issuer derives for the card. Register both as
// shadows (@Config(shadows = {StandInCard.class, StandInCard.M1.class})); tap() holds a card to the phone.
package stubs.card;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@Implements(android.nfc.tech.IsoDep.class)
public class StandInCard extends ShadowIsoDep {
    /** The load key the issuer gave the cards. */
    private static final String LOAD_KEY = "5A4B4358";
    private static Card onPhone;

    /** One card's data. Amounts in fen, dates yyyyMMdd, times HHmmss; records newest first. */
    public static class Card {
        public boolean transport, m1;
        public String serial, city, type = "0000";
        public int balance, atc;
        public List<Map<String, Object>> records = new ArrayList<>(), loads = new ArrayList<>();
        /** Commands it still answers before it is taken away (-1: stays). */
        public int leavesAfter = -1;
        private String pendingLoad, auth;
        private int pendingValue;
    }

    /** A fresh card from the data file. */
    public static Card card(String id) {
        try {
            Map<String, Card> all = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/card/data/cards.json")),
                    StandardCharsets.UTF_8), new TypeToken<Map<String, Card>>() { }.getType());
            return all.get(id);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Holds the card to the phone: the activity that asked for cards (foreground dispatch) gets it. */
    public static void tap(Card card) {
        onPhone = card;
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{4, 0});
        Tag tag = card.m1 ? Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{1, 8}, new Bundle[]{nfcA, new Bundle()}, 0)
                : Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{3}, new Bundle[]{new Bundle()}, 0);
        Activity activity = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).getEnabledActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
    }

    private static Card held() throws TagLostException {
        Card c = onPhone;
        if (c == null || c.leavesAfter == 0) throw new TagLostException("Tag was lost.");
        c.leavesAfter--;
        return c;
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        return hex(answer(held(), String.format("%0" + data.length * 2 + "X", new BigInteger(1, data))));
    }

    /** An M1 card, through MifareClassic. */
    @Implements(MifareClassic.class)
    public static class M1 extends ShadowBasicTagTechnology {
        @Implementation
        protected boolean authenticateSectorWithKeyA(int sector, byte[] key) throws IOException {
            return authenticate(sector, key, MifareClassic.KEY_DEFAULT, "A");
        }

        @Implementation
        protected boolean authenticateSectorWithKeyB(int sector, byte[] key) throws IOException {
            return authenticate(sector, key, hex(sign(LOAD_KEY, held().serial).substring(0, 12)), "B");
        }

        private static boolean authenticate(int sector, byte[] key, byte[] cardKey, String type) throws IOException {
            Card c = held();
            c.auth = sector == 1 && Arrays.equals(key, cardKey) ? type : null;
            return c.auth != null;
        }

        @Implementation
        protected byte[] readBlock(int block) throws IOException {
            Card c = held();
            if (c.auth == null || block < 4 || block > 6) throw new IOException("Transceive failed");
            if (block != 5) return hex(block == 4 ? c.serial + repeat("0", 16) : repeat("0", 32));
            String v = String.format("%08X", Integer.reverseBytes(c.balance));
            String inv = String.format("%08X", Integer.reverseBytes(~c.balance));
            return hex(v + inv + v + "05FA05FA");
        }

        @Implementation
        protected void increment(int block, int value) throws IOException {
            Card c = held();
            if (!"B".equals(c.auth) || block != 5) throw new IOException("Transceive failed");
            c.pendingValue = c.balance + value;
        }

        @Implementation
        protected void transfer(int block) throws IOException {
            Card c = held();
            c.balance = c.pendingValue;
        }
    }

    private static String answer(Card c, String apdu) {
        String head = apdu.substring(0, 8);
        if (apdu.startsWith("00A404000E")) return c.transport ? "6F0A840E325041592E5359532E4444463031" + "9000" : "6A82";
        if (apdu.startsWith("00A4040008")) return c.transport ? "9000" : "6A82";
        if (head.equals("00B09500")) return file15(c) + "9000";
        if (head.equals("00B08500")) return c.transport ? "0000" + c.city + repeat("0", 22) + c.type + "0000" + "9000" : "6A82";
        if (head.equals("805C0002")) return String.format("%08X", c.balance) + "9000";
        if (apdu.startsWith("00B2") && apdu.length() == 10) {
            int n = Integer.parseInt(apdu.substring(4, 6), 16);
            boolean loadFile = apdu.substring(6, 8).equals("D4");
            List<Map<String, Object>> file = loadFile ? c.loads : c.records;
            if (n <= file.size()) return record(file.get(n - 1)) + "9000";
            return "6A83";
        }
        if (head.equals("80500002")) {
            c.pendingLoad = apdu.substring(12, 32) + String.format("%08X", (int) (Math.random() * Integer.MAX_VALUE));
            return String.format("%08X%04X", c.balance, c.atc) + "0100" + c.pendingLoad.substring(20) + "00000000" + "9000";
        }
        if (head.equals("80520000")) {
            String load = c.pendingLoad;
            c.pendingLoad = null;
            if (load == null) return "6901";
            if (!apdu.substring(24, 32).equals(sign(LOAD_KEY, load.substring(20), load.substring(0, 8)).substring(0, 8))) return "9302";
            int amount = Integer.parseInt(load.substring(0, 8), 16);
            c.balance += amount;
            c.atc++;
            Map<String, Object> rec = new java.util.LinkedHashMap<>();
            rec.put("type", "02");
            rec.put("amount", amount);
            rec.put("date", apdu.substring(10, 18));
            rec.put("time", apdu.substring(18, 24));
            c.records.add(0, rec);
            return "00000000" + "9000";
        }
        return "6D00";
    }

    /**
     * The issuer's signature of parts with its load key, as hex: a CPU card's load MAC (MAC2) is the first
     * 4 bytes over its random number and the amount, an M1 card's key B the first 6 over its number.
     */
    public static String sign(String key, String... parts) {
        try {
            return String.format("%040X", new BigInteger(1, MessageDigest.getInstance("SHA-1")
                    .digest((key + String.join("", parts)).getBytes(StandardCharsets.US_ASCII))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String file15(Card c) {
        if (c.transport) return "0000000000000000" + "0101" + c.serial + "20200101" + "20301231" + "0000";
        return "0000" + c.city + "0000" + "0000" + "0101" + c.serial + "20200101" + "20301231";
    }

    private static String record(Map<String, Object> r) {
        return String.format("%04X000000%08X", 1, ((Number) r.get("amount")).intValue()) + r.get("type") + "000000000001"
                + r.get("date") + r.get("time");
    }

    private static String repeat(String s, int n) {
        return new String(new char[n]).replace("\0", s);
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
