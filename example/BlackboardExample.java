/*
 * Builds one board on the Swing event thread and fills it through the board's public calls: text,
 * a number, a line, an arrow, shapes, a highlight and a permanent label. It then puts the board in
 * a frame that ends the program when closed. The board and the frame are both created and shown
 * inside the single invokeLater task.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import blackboard.Blackboard;

/**
 * A window holding a board that writes and draws a little of everything through public calls.
 */
public class BlackboardExample
   {
   public static void main(String[] args)
      {
      SwingUtilities.invokeLater(() ->
         {
         Blackboard board = new Blackboard(0, 0, 800, 600);
         // pack below sizes the frame from this preferred size, so the window opens at the board's
         // full 800 by 600.
         board.setPreferredSize(new Dimension(800, 600));
         board.setDeveloperName("Example lesson");

         board.writeString("Pythagoras: 3 * 3 + 4 * 4 =", 60, 60, false);
         board.writeNumber(25, 240, 60, false);
         board.drawLine(60, 120, 400, 120);
         board.drawArrow(60, 160, 300, 260, Color.YELLOW, 2.0f);
         board.drawRectangle(450, 100, 200, 120, Color.BLUE);
         board.drawEllipse(550, 380, 200, 120, 0, 360);
         board.drawPolygon(new int[] {100, 300, 100}, new int[] {350, 500, 500}, 3);
         board.drawHighlightRectangle(95, 345, 210, 160, Color.RED);
         board.writePermanentString("Lesson 1", 650, 540, false);

         JFrame frame = new JFrame("Blackboard example");
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         frame.add(board);
         frame.pack();
         frame.setVisible(true);
         });
      }
   }
