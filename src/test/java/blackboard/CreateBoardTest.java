/*
 * Paints new boards and checks where the board image, the credit line, the developer name and the
 * background fill appear. The 800 by 600 board has a 24 by 18 border. Light gray pixels counted in
 * the bottom border and the top border stand for the credit and the name. A board placed at 50,40
 * in its parent must still paint from its own corner.
 */
package blackboard;

import static blackboard.Painted.BOARD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Job 1: a new board paints its image, the credit line, the developer name and the fill. */
class CreateBoardTest
   {
   @Test
   void newBoardPaintsImageCreditDeveloperAndBackgroundFill()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      // Inner area: x 24..776, y 18..582
      BufferedImage plain = Painted.paint(board);
      // Both outer corners show the board image, so the image covers the border as well as the
      // inner area.
      assertEquals(BOARD, Painted.at(plain, 2, 2));
      assertEquals(BOARD, Painted.at(plain, 797, 597));
      assertEquals(BOARD, Painted.at(plain, 400, 300), "a black background leaves the image");
      assertTrue(Painted.count(plain, Color.LIGHT_GRAY, 24, 583, 600, 17) > 50, "credit line");
      // The top border has no light gray until a developer name is set.
      assertEquals(0, Painted.count(plain, Color.LIGHT_GRAY, 24, 4, 200, 14));

      board.setDeveloperName("Developer");
      board.setBackgroundColor(Color.BLUE);
      BufferedImage named = Painted.paint(board);
      assertTrue(Painted.count(named, Color.LIGHT_GRAY, 24, 4, 200, 14) > 20, "developer name");
      assertEquals(Color.BLUE, Painted.at(named, 400, 300));
      // The blue fill starts exactly at the inner corner 24,18, while 22,16 in the border still
      // shows the image.
      assertEquals(Color.BLUE, Painted.at(named, 24, 18));
      assertEquals(BOARD, Painted.at(named, 22, 16), "the border keeps the image");

      BufferedImage placed = Painted.paint(new Blackboard(50, 40, 800, 600));
      assertEquals(BOARD, Painted.at(placed, 2, 2), "a board placed in its parent paints from its corner");
      assertEquals(BOARD, Painted.at(placed, 797, 597));
      assertTrue(Painted.count(placed, Color.LIGHT_GRAY, 24, 583, 600, 17) > 50, "credit line");
      }
   }
