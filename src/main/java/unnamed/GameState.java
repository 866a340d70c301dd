package unnamed;

import android.content.Context;

public class GameState {

    public static int screenWidth, screenHeight;
    public static long gameStartTime;
    public static Context appContext;

    // Walks the string from the end, XOR-ing characters with two alternating keys.
    public static String decodeString(final String s) {
        final char[] array = new char[s.length()];
        int n = array.length - 1;
        while (n >= 0) {
            final int n2 = n - 1;
            array[n] = (char)(s.charAt(n) ^ 'H');
            if (n2 < 0) {
                break;
            }
            n = n2 - 1;
            array[n2] = (char)(s.charAt(n2) ^ '\u001D');
        }
        return new String(array);
    }
}
