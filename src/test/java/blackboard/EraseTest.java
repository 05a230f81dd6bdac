/*
 * Places regular, permanent and highlight rectangles, then erases areas that hold some of them
 * whole and overlap others in part. It checks that items wholly inside an area are removed, so the
 * board image shows again. Items that only overlap are kept but covered by the area in the
 * background colour. Permanent items and highlights stay. A final clean removes regular items and
 * highlights but keeps permanent ones.
 */
package blackboard;

import static blackboard.Painted.BOARD;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Job 8: eraseArea removes regular items inside the area and covers those that overlap it. */
class EraseTest
   {
   @Test
   void eraseRemovesItemsInsideAndCoversItemsOverlapping()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      board.drawRectangle(100, 100, 50, 50, Color.BLUE);
      board.drawPermanentRectangle(160, 160, 20, 20, Color.RED);
      board.drawHighlightRectangle(170, 100, 10, 10, Color.YELLOW);
      board.drawRectangle(300, 300, 100, 100, Color.BLUE);

      // The area 90..190 holds the blue square at 100..150 whole, so that square is removed rather
      // than covered.
      board.eraseArea(90, 90, 100, 100);
      BufferedImage image = Painted.paint(board);
      assertEquals(BOARD, Painted.at(image, 120, 120), "removed, not covered");
      assertEquals(Color.RED, Painted.at(image, 170, 170), "permanent items stay");
      assertEquals(Color.YELLOW, Painted.at(image, 170, 105), "highlights stay");

      // The area 380..430 only overlaps the square at 300..400. The square stays blue outside the
      // area, and the whole area is painted black, including 420,420 beyond the square.
      board.eraseArea(380, 380, 50, 50);
      image = Painted.paint(board);
      assertEquals(Color.BLUE, Painted.at(image, 350, 350));
      assertEquals(Color.BLACK, Painted.at(image, 390, 390), "covered in the background colour");
      assertEquals(Color.BLACK, Painted.at(image, 420, 420));

      board.drawLine(500, 100, 700, 100, Color.GREEN, 5f);
      // The area 590..610 sits in the middle of the line from 500 to 700, so the line is kept and
      // covered only inside the area.
      board.eraseArea(590, 90, 20, 20);
      image = Painted.paint(board);
      assertEquals(Color.BLACK, Painted.at(image, 600, 100), "an area crossing a flat line covers it");
      assertEquals(Color.GREEN, Painted.at(image, 520, 100));

      // After clean, the covered square and the highlight both give way to the board image, while
      // the permanent red square is still painted.
      board.clean();
      image = Painted.paint(board);
      assertEquals(BOARD, Painted.at(image, 350, 350));
      assertEquals(BOARD, Painted.at(image, 170, 105));
      assertEquals(Color.RED, Painted.at(image, 170, 170));
      }
   }
