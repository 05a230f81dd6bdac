/*
 * Paints lines, arrows, rectangles, a circle, an arc, an open polyline and a filled polygon, then
 * reads single pixels and pixel counts along rows. The checks cover which colour each call uses:
 * the line colour for lines without one, the foreground white for shape outlines, and a given
 * colour as the fill. They also check where dashed strokes leave gaps, and which parts of an arc
 * or polygon are drawn.
 */
package blackboard;

import static blackboard.Painted.BOARD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Job 4: lines, arrows and shapes paint in the colours and parts that their calls give. */
class DrawShapesTest
   {
   @Test
   void linesWithoutAColourUseTheLineColourAndDashedOnesHaveGaps()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      board.setLineColor(Color.RED);
      // These four calls give no colour, so they should take the red set as the line colour. The
      // third and fourth are dashed.
      board.drawLine(50, 100, 400, 100);
      board.drawLine(50, 120, 400, 120, 3f);
      board.drawDashedLine(50, 140, 400, 140, 0);
      board.drawDashedLine(50, 160, 400, 160, 0, 3f);
      board.drawLine(50, 180, 400, 180, Color.GREEN);
      board.drawDashedLine(50, 200, 400, 200, 0, Color.GREEN);
      BufferedImage image = Painted.paint(board);
      // Each red row from y 100 to 160 must have more than 200 of its 350 pixels red. That holds
      // for the dashed rows too, despite their gaps.
      for (int y = 100; y <= 160; y += 20)
         assertTrue(Painted.count(image, Color.RED, 50, y, 350, 1) > 200, "row " + y);
      assertTrue(Painted.count(image, Color.GREEN, 50, 180, 350, 1) > 340);
      // Rows 140, 160 and 200 are dashed, so more than 50 pixels in each still show the board
      // between the dashes.
      for (int y : new int[] {140, 160, 200})
         assertTrue(Painted.count(image, BOARD, 50, y, 350, 1) > 50, "gaps in row " + y);
      // The solid line at y 100 leaves no board pixel along its length.
      assertEquals(0, Painted.count(image, BOARD, 50, 100, 350, 1));
      }

   @Test
   void arrowsHaveAHeadAtTheEnd()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      // Both arrows run from x 100 to 300 with a thickness of 3. The second is dashed.
      board.drawArrow(100, 300, 300, 300, Color.YELLOW, 3f);
      board.drawDashedArrow(100, 400, 300, 400, 0, Color.YELLOW, 3f);
      BufferedImage image = Painted.paint(board);
      for (int y = 300; y <= 400; y += 100)
         {
         // The head's two strokes run back 10 pixels from the tip at 45 degrees
         assertEquals(Color.YELLOW, Painted.at(image, 295, y - 5));
         assertEquals(Color.YELLOW, Painted.at(image, 295, y + 5));
         // 280,y-5 lies beyond the head's 10 pixel strokes, so it must stay board.
         assertEquals(BOARD, Painted.at(image, 280, y - 5));
         }
      // The solid arrow's shaft has no gaps, while the dashed one shows the board in more than 30
      // places.
      assertEquals(0, Painted.count(image, BOARD, 100, 300, 200, 1));
      assertTrue(Painted.count(image, BOARD, 100, 400, 200, 1) > 30, "the dashed arrow has gaps");
      }

   @Test
   void shapesOutlineInTheForegroundColourWithAnOptionalFill()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      board.setLineColor(Color.RED);   // outlines keep the foreground colour, not the line colour
      board.drawRectangle(450, 100, 100, 50);
      board.drawRectangle(450, 200, 100, 50, Color.BLUE);
      board.drawCircle(650, 150, 50, 0, 360);
      board.drawEllipse(400, 450, 100, 60, 0, 90, Color.MAGENTA);
      board.setLineThickness(3f);
      board.drawPolygon(new int[] {100, 200, 150}, new int[] {350, 350, 450}, 3);
      board.drawPolygon(new int[] {250, 350, 300}, new int[] {350, 350, 450}, 3, Color.GREEN);
      BufferedImage image = Painted.paint(board);

      // The rectangle's left edge at x 450 is white even though the line colour is red. Without a
      // fill colour its inside stays board; with blue it is filled.
      assertEquals(Color.WHITE, Painted.at(image, 450, 125));
      assertEquals(BOARD, Painted.at(image, 500, 125));
      assertEquals(Color.WHITE, Painted.at(image, 450, 225));
      assertEquals(Color.BLUE, Painted.at(image, 500, 225));

      // The circle is centred at 650,150 with radius 50, so its outline passes 700,150 and 650,200
      // while the centre stays empty.
      assertEquals(Color.WHITE, Painted.at(image, 700, 150));
      assertEquals(Color.WHITE, Painted.at(image, 650, 200));
      assertEquals(BOARD, Painted.at(image, 650, 150));
      // The arc from 0 to 90 degrees is the top right quarter
      assertEquals(Color.MAGENTA, Painted.at(image, 415, 440));
      assertEquals(BOARD, Painted.at(image, 385, 440));
      assertEquals(BOARD, Painted.at(image, 415, 460));

      // The open polyline has no edge from (150, 450) back to (100, 350); the filled one is closed
      assertEquals(Color.WHITE, Painted.at(image, 150, 350));
      assertEquals(Color.WHITE, Painted.at(image, 175, 400));
      assertEquals(BOARD, Painted.at(image, 125, 400));
      // 275,400 is the midpoint of the closing edge (300,450)-(250,350), and 300,380 lies inside
      // the green fill.
      assertEquals(Color.WHITE, Painted.at(image, 275, 400));
      assertEquals(Color.GREEN, Painted.at(image, 300, 380));
      }
   }
