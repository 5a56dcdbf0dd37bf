/*
 * Produces random strings with java.util.Random: a five-character lowercase hex string and a
 * sixteen-digit decimal string.
 */
package app.metro.digital.leto.metro_android.helpers;

import java.util.Random;

public class RandomStringHelper {

    private static final int numChars = 5;
    private static final int numDigitsChars = 16;


    public static String getRandomHexString(){
        //to get the random value
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        // Each toHexString yields 1 to 8 characters, so the loop repeats until at least five
        // exist, then truncates.
        while(sb.length() < numChars){
            sb.append(Integer.toHexString(r.nextInt()));
        }
        return sb.toString().substring(0, numChars);
    }

    public static String getRandomDigitsString(){
        int idxFrom = 100000;
        int idxTo = 999999;

        final char[] digits ="0123456789".toCharArray();

        final Random random = new Random();

        // numDigits only sets the builder's initial capacity; the length always comes from
        // numDigitsChars.
        int numDigits = idxFrom + random.nextInt(idxTo - idxFrom + 1);
        final StringBuilder stringBuilder = new StringBuilder(numDigits);
        for(int i = 0; i < numDigitsChars; ++i) {
            stringBuilder.append(digits[random.nextInt(digits.length)]);
        }
        return stringBuilder.toString();

    }

}
