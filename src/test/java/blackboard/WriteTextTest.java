/*
 * Paints each write call on a fresh board and compares the area around the text with what
 * writeString paints at the same point. This reduces trimming, right justification, characters,
 * digits, numbers and real numbers to pixel-for-pixel equality with plain strings. The clamping of
 * enhanced sizes is checked the same way. Calls that should write nothing must match a board with
 * nothing written.
 */
package blackboard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Font;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** Job 3: each write call paints what writeString paints for the text it should write. */
class WriteTextTest
   {
   /**
    * A fresh board per call keeps earlier writes out of the comparison. The area 40..540 by
    * 80..150 holds the text written at 100,90.
    */
   private static int[] written(Consumer<Blackboard> write)
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      write.accept(board);
      return Painted.area(Painted.paint(board), 40, 80, 500, 70);
      }

   private static int[] string(String text)
      {
      return written(board -> board.writeString(text, 100, 90, false));
      }

   /**
    * The watched area of a board with nothing written, used to check the calls that write nothing.
    */
   private static final int[] NOTHING = written(board -> { });

   @Test
   void stringsAreTrimmedAndRightJustifiedStringsEndAtX()
      {
      assertFalse(Arrays.equals(NOTHING, string("Hi")));
      // Leading and trailing spaces are trimmed, and an all-space string writes nothing.
      assertArrayEquals(string("Hi"), string("  Hi  "));
      assertArrayEquals(NOTHING, string("   "));
      assertArrayEquals(string("H"), written(board -> board.writeCharacter('H', 100, 90)));

      // A right-justified string ends at x. So writing "Hi" right-justified at 300 must match
      // writing it left-justified at 300 minus its width in the board's font.
      Blackboard measured = new Blackboard(0, 0, 800, 600);
      int width = measured.getFontMetrics(measured.getFont()).stringWidth("Hi");
      assertArrayEquals(written(board -> board.writeString("Hi", 300 - width, 90, false)),
                        written(board -> board.writeString("Hi", 300, 90, true)));
      }

   @Test
   void enhancedStringSizeIsClampedToSixToForty()
      {
      // 60 is clamped to 40 and 2 to 6. 39 must differ from 40, so the size is not clamped below
      // the top of the range.
      int[] forty = written(board -> board.writeEnhancedString("Hi", 100, 90, false, 40, Font.BOLD, 0));
      assertArrayEquals(forty, written(board -> board.writeEnhancedString("Hi", 100, 90, false, 60, Font.BOLD, 0)));
      assertArrayEquals(written(board -> board.writeEnhancedString("Hi", 100, 90, false, 6, Font.BOLD, 0)),
                        written(board -> board.writeEnhancedString("Hi", 100, 90, false, 2, Font.BOLD, 0)));
      assertFalse(Arrays.equals(forty, written(board -> board.writeEnhancedString("Hi", 100, 90, false, 39, Font.BOLD, 0))));
      }

   @Test
   void digitsAndNumbersAreWrittenAsDecimalText()
      {
      assertArrayEquals(string("7"), written(board -> board.writeDigit(7, 100, 90)));
      // Only 0..9 are digits, so 10 and -1 write nothing.
      assertArrayEquals(NOTHING, written(board -> board.writeDigit(10, 100, 90)));
      assertArrayEquals(NOTHING, written(board -> board.writeDigit(-1, 100, 90)));
      assertArrayEquals(string("-42"), written(board -> board.writeNumber(-42, 100, 90, false)));
      }

   @Test
   void realNumbersAreTruncatedPaddedAndPlain()
      {
      // With 2 places 3.14159 writes 3.14, and with 3 places 2.5 is padded to 2.500.
      assertArrayEquals(string("3.14"), written(board -> board.writeRealNumber(3.14159f, 2, 100, 90, false)));
      assertArrayEquals(string("2.500"), written(board -> board.writeRealNumber(2.5f, 3, 100, 90, false)));
      // Small values are written as plain decimals, 0.0005 with 4 places and 0.00 with 2. The test
      // expects 0.00005, 1e7 and negative values to write nothing.
      assertArrayEquals(string("0.0005"), written(board -> board.writeRealNumber(0.0005f, 4, 100, 90, false)));
      assertArrayEquals(string("0.00"), written(board -> board.writeRealNumber(0.0005f, 2, 100, 90, false)));
      assertArrayEquals(NOTHING, written(board -> board.writeRealNumber(0.00005f, 4, 100, 90, false)));
      assertArrayEquals(NOTHING, written(board -> board.writeRealNumber(1e7f, 2, 100, 90, false)));
      assertArrayEquals(NOTHING, written(board -> board.writeRealNumber(-2.5f, 2, 100, 90, false)));
      }
   }
