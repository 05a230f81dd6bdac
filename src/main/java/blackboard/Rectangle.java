package blackboard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A rectangle that is optionally filled. Its bounding rectangle is the shape itself.
 */
public class Rectangle extends Drawable
   {
   private Color lineColor;
   private float lineThickness;
   private Color fillColor;

   /**
    * Constructor.
    *
    * @param tlX   top left corner x coordinate
    * @param tlY   top left corner y coordinate
    * @param w       width
    * @param h       height
    * @param lColor   rectangle line color
    * @param rThickness  rectangle line thickness
    * @param fColor   fill color - null if the rectangle won't be filled
    */

   public Rectangle(int tlX, int tlY, int w, int h, Color lColor,
                float rThickness, Color fColor)
      {
      setDrawn(false);     // Not drawn yet
      // Set the bounding rectangle
      setTopLeftX(tlX);
      setTopLeftY(tlY);
      setRectangleWidth(w);
      setRectangleHeight(h);
      // Initialize the rest of the fields
      lineColor = lColor;
      // Thickness is never below 0.5.
      if (rThickness < 0.5f) rThickness = 0.5f;  // Minimum thickness
      lineThickness = rThickness;
      fillColor = fColor;
      }


   /**
    * Draws the rectangle.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this rectangle as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Get the current stroke and color
      BasicStroke lThickness = (BasicStroke) g2d.getStroke();
      Color lColor = g2d.getColor();

      // Set the stroke
      g2d.setStroke(new BasicStroke(lineThickness));

      // Fill the rectangle if needed
      if (fillColor != null)
         {
         g2d.setColor(fillColor);
         // The fill is drawn before the outline. drawRect covers one pixel more than the width and
         // height, so the outline reaches just past the fill.
         g2d.fillRect(getTopLeftX(), getTopLeftY(),
                      getRectangleWidth(), getRectangleHeight());
         }

      // Draw the line
      g2d.setColor(lineColor);
      g2d.drawRect(getTopLeftX(), getTopLeftY(),
                   getRectangleWidth(), getRectangleHeight());

      // Restore the color and stroke
      g2d.setStroke(lThickness);
      g2d.setColor(lColor);

      }
   }
