package blackboard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A straight line, solid or dashed, between two points.
 */
public class Line extends Drawable
   {
   private int positionX1;
   private int positionY1;
   private int positionX2;
   private int positionY2;
   private int lineType;
   private Color lineColor;
   private float lineThickness;
   private float dashSize;


   /**
    * Constructor.
    *
    * @param posX1     initial x coordinate
    * @param posY1     initial y coordinate
    * @param posX2     final x coordinate
    * @param posY2     final y coordinate
    * @param lType     line style (0 for a solid line, otherwise dashed)
    * @param lColor    line color
    * @param lThickness line thickness
    * @param dSize     dash size if dashed (ignored otherwise)
    */

   public Line(int posX1, int posY1, int posX2, int posY2, int lType,
               Color lColor, float lThickness, float dSize)
      {
      setDrawn(false);     // Not drawn yet
      // Set the bounding rectangle
      setTopLeftX((posX1 < posX2) ? posX1 : posX2);
      setTopLeftY((posY1 < posY2) ? posY1 : posY2);
      setRectangleWidth((posX1 < posX2) ? posX2 - posX1 : posX1 - posX2);
      setRectangleHeight((posY1 < posY2) ? posY2 - posY1 : posY1 - posY2);
      // Initialize the rest of the fields
      positionX1 = posX1;
      positionY1 = posY1;
      positionX2 = posX2;
      positionY2 = posY2;
      lineType = lType;
      lineColor = lColor;
      // Thickness is never below 0.5. Smaller or negative values are raised to 0.5.
      if (lThickness < 0.5f) lThickness = 0.5f;  // Minimum thickness
      lineThickness = lThickness;
      dashSize = dSize;
      }


   /**
    * Draws the line.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this line as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Get the current stroke and color
      BasicStroke lThickness = (BasicStroke) g2d.getStroke();
      Color lColor = g2d.getColor();

      // Set the stroke
      if (lineType == 0)
         g2d.setStroke(new BasicStroke(lineThickness));
      else
         {
         // The dash is followed by a gap of half its size. For example, dash size 8 gives 8 on and
         // 4 off.
         float[] dashWidth = new float[2];
         dashWidth[0] = dashSize;
         dashWidth[1] = dashSize / 2;
         g2d.setStroke(new BasicStroke(lineThickness, BasicStroke.CAP_ROUND,
               BasicStroke.JOIN_BEVEL, 1,
               dashWidth, 0));
         }

      // Draw the line
      g2d.setColor(lineColor);
      g2d.drawLine(positionX1, positionY1, positionX2, positionY2);

      // Restore the color and stroke
      g2d.setStroke(lThickness);
      g2d.setColor(lColor);
      }
   }
