/*
 * Shows a real board in a frame on screen and draws one line. It then checks that the mouse
 * pointer was moved to the line's end point and that the cursor is back to the default arrow.
 * Robot waits let the on-screen work finish before anything is read, and the frame is disposed
 * even when an assertion fails.
 */
package blackboard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Cursor;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Job 10: a board on screen moves the chalk across each new item, then restores the arrow. */
class ChalkCursorTest
   {
   @Test
   void pointerEndsAtTheItemsBottomRightAndTheArrowIsBack() throws Exception
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      JFrame frame = new JFrame();
      SwingUtilities.invokeAndWait(() ->
         {
         frame.add(board);
         frame.setSize(820, 640);
         frame.setVisible(true);
         });
      try
         {
         Robot robot = new Robot();
         robot.waitForIdle();
         board.drawLine(100, 100, 300, 200);
         // The empty invokeAndWait returns only after tasks already queued on the event thread
         // have run, so the pointer and cursor are read after the board has finished.
         robot.waitForIdle();
         SwingUtilities.invokeAndWait(() -> { });

         Point origin = board.getLocationOnScreen();
         // The line ends at 300,200 in board coordinates, so the pointer should sit that far from
         // the board's corner on screen.
         assertEquals(new Point(origin.x + 300, origin.y + 200), MouseInfo.getPointerInfo().getLocation());
         assertEquals(Cursor.DEFAULT_CURSOR, board.getCursor().getType());
         }
      finally
         {
         SwingUtilities.invokeAndWait(frame::dispose);
         }
      }
   }
