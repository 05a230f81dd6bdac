package blackboard;

/**
 * Static helpers for blackboard text. Strings are returned unchanged.
 */
public abstract class TranslateContent
   {
   // Translation table loaded?
   private static boolean loaded = false;


   /**
    * Loads the translations for the blackboard. Currently does nothing.
    */

   private static void loadTranslationTable()
      {
      }


   /**
    * Translates a string. Currently returns the original string unchanged.
    *
    * @param original original string (English)
    * @return translated string
    */

   public static String translateString(String original)
      {

      // Load the translation table if it isn't loaded already
      if (!loaded)
         {
         loadTranslationTable();
         loaded = true;
         }

      return original;
      }


   /**
    * Translates a digit.
    *
    * @param digit number
    * @return digit as a String, or null if it is not between 0 and 9
    */

   public static String translateDigit(int digit)
      {
      // Load the translation table if it isn't loaded already
      if (!loaded)
         {
         loadTranslationTable();
         loaded = true;
         }


      String digitString;
      // Only single digits 0 to 9 are converted. For example, 10 or -1 returns null.
      if (digit >= 0 && digit <= 9) digitString = String.valueOf(digit);
      else digitString = null;

      return digitString;
      }
   }
