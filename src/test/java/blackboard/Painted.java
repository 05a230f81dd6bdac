package blackboard;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Test helper: paints a board into an image the way jobs.md describes, and reads its pixels.
 */
final class Painted
   {
   static final int WIDTH = 800;
   static final int HEIGHT = 600;
   // blackboard.png is one flat dark green
   static final Color BOARD = new Color(0x1f, 0x4d, 0x2b);

   private Painted()
      {
      }

   static BufferedImage paint(Blackboard board)
      {
      // TYPE_INT_RGB has no alpha, so every pixel reads back opaque.
      BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      // No layout runs outside a window, so the size is set by hand before painting.
      board.setSize(WIDTH, HEIGHT);
      Graphics g = image.getGraphics();
      // Painting straight into the image needs no screen.
      board.paint(g);
      g.dispose();
      return image;
      }

   static Color at(BufferedImage image, int x, int y)
      {
      // new Color(int) is opaque, so it equals the opaque Color constants.
      return new Color(image.getRGB(x, y));
      }

   /** Counts the pixels of exactly the given colour in an area. */
   static int count(BufferedImage image, Color colour, int x, int y, int w, int h)
      {
      int found = 0;
      for (int rgb : area(image, x, y, w, h))
         if (rgb == colour.getRGB()) found++;
      return found;
      }

   static int[] area(BufferedImage image, int x, int y, int w, int h)
      {
      // With scan size w the rows are packed end to end, giving an array of w * h pixels.
      return image.getRGB(x, y, w, h, null, 0, w);
      }
   }
