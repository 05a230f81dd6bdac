package blackboard;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * An image stretched to fill its bounding rectangle.
 */
public class DrawableImage extends Drawable
   {
   private Image image;

   /**
    * Constructor.
    *
    * @param image   Image to draw
    * @param tlX     top left corner x coordinate
    * @param tlY     top left corner y coordinate
    * @param w       width
    * @param h       height
    */

   public DrawableImage(Image image, int tlX, int tlY, int w, int h)
      {
      setDrawn(false);     // Not drawn yet
      // Set the bounding rectangle
      setTopLeftX(tlX);
      setTopLeftY(tlY);
      setRectangleWidth(w);
      setRectangleHeight(h);
      // Initialize the rest of the fields
      this.image = image;
      }


   /**
    * Draws the image.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this image as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Draw the image
      g2d.drawImage(image, getTopLeftX(), getTopLeftY(), 
                    getRectangleWidth(), getRectangleHeight(), null);

      }
   }
