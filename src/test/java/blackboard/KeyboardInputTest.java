/*
 * Feeds typed keys straight to the board's first key listener and compares the field area of the
 * painted board. For accepted integers, whole numbers, decimal numbers and strings, it checks what
 * is echoed, what backspace removes, and which keys each field accepts or overwrites. The getters
 * must then return the value the keys built.
 */
package blackboard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.jupiter.api.Test;

/** Job 9: keys typed to the board are echoed in the field and read back by the getters. */
class KeyboardInputTest
   {
   /**
    * JUnit makes a new test instance per test method, so each test starts with a fresh board.
    */
   private final Blackboard board = new Blackboard(0, 0, 800, 600);

   /**
    * The key events go to the listener directly, so no window or keyboard focus is needed.
    */
   private void type(String keys)
      {
      KeyListener listener = board.getKeyListeners()[0];
      for (char key : keys.toCharArray())
         listener.keyTyped(new KeyEvent(board, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
      }

   /**
    * The area 90..190 by 90..120 surrounds a field placed at 100,100.
    */
   private int[] field()
      {
      return Painted.area(Painted.paint(board), 90, 90, 100, 30);
      }

   @Test
   void typedKeysAreEchoedAndBackspaceRemovesThem()
      {
      // Captured before any field exists, so after the backspace the field area must look exactly
      // like an untouched board.
      int[] empty = field();
      Blackboard written = new Blackboard(0, 0, 800, 600);
      written.writeDigit(7, 100, 100);

      board.acceptInteger(3, 100, 100);
      type("7");
      // An echoed 7 must paint exactly what writeDigit paints at the same point.
      assertArrayEquals(Painted.area(Painted.paint(written), 90, 90, 100, 30), field());
      type("\b");
      assertArrayEquals(empty, field());
      assertEquals(0, board.getAcceptedInteger());
      }

   @Test
   void numbersAndStringsFollowTheFieldRules()
      {
      board.acceptWholeNumber(3, 100, 100);
      // A field that gets no keys reads as 0.
      assertEquals(0, board.getAcceptedWholeNumber());
      board.acceptWholeNumber(3, 100, 100);
      type("1234");
      // Three digits fill the width-3 field as 123, and the fourth key replaces the last digit,
      // giving 124.
      assertEquals(124, board.getAcceptedWholeNumber(), "a full field overwrites its last digit");

      board.acceptInteger(3, 100, 100);
      // The second minus comes after a digit and is ignored, so the value is -42.
      type("-4-2");
      assertEquals(-42, board.getAcceptedInteger(), "a sign only first");
      board.acceptInteger(3, 100, 100);
      // A sign with no digits reads as 0.
      type("-");
      assertEquals(0, board.getAcceptedInteger());

      board.acceptDecimalNumber(4, 100, 100);
      // The second point is ignored, so the four keys kept are 3, ., 1 and 4.
      type("3.1.4");
      assertEquals(3.14f, board.getAcceptedDecimalNumber(), "one decimal point");
      board.acceptDecimalNumber(4, 100, 100);
      // Two backspaces remove both the 2 and the point, so the later point is accepted and the
      // value is 7.5.
      type("2.\b\b7.5");
      assertEquals(7.5f, board.getAcceptedDecimalNumber(), "a point backspaced away may come again");
      // A new decimal field starts over at 0, dropping the 7.5 typed before.
      board.acceptDecimalNumber(4, 100, 100);
      assertEquals(0f, board.getAcceptedDecimalNumber());

      board.acceptString(5, 100, 100);
      // a, b and a backspace leave a, and c, d, e, f fill the five places. g and then h each
      // replace the last place, and the newline adds nothing, leaving acdeh.
      type("ab\bcdefgh\n");
      assertEquals("acdeh", board.getAcceptedString());
      }
   }
