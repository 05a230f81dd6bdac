/*
 * Draws a test image stretched to 50 by 40 and checks its first pixel, its last pixel and the
 * pixel just past it. It then calls all three layers with a name that does not exist and expects
 * the painted board to stay the same, pixel for pixel.
 */
package blackboard;

import static blackboard.Painted.BOARD;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Job 5: an image on the class path under blackboard/ is drawn stretched; a missing one adds nothing. */
class DrawImageTest
   {
   @Test
   void imageIsStretchedToItsSizeAndAMissingNameAddsNothing()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      board.drawRegularImage("correct.png", 100, 100, 50, 40);
      BufferedImage image = Painted.paint(board);
      assertEquals(Color.GREEN, Painted.at(image, 100, 100));
      // A 50 by 40 image at 100,100 covers x 100..149 and y 100..139, so 149,139 is its last
      // pixel.
      assertEquals(Color.GREEN, Painted.at(image, 149, 139));
      assertEquals(BOARD, Painted.at(image, 151, 141));

      board.drawRegularImage("missing.png", 200, 200, 50, 40);
      board.drawHighlightImage("missing.png", 200, 200, 50, 40);
      board.drawPermanentImage("missing.png", 200, 200, 50, 40);
      // The whole 800 by 600 image must match the one painted before the three calls with the
      // missing name.
      assertArrayEquals(Painted.area(image, 0, 0, 800, 600), Painted.area(Painted.paint(board), 0, 0, 800, 600));
      }
   }
