package blackboard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A straight line from start to end with a two-stroke head at the end point. The bounding
 * rectangle is the box spanned by the two end points; the head can reach past it.
 */
public class Arrow extends Drawable
   {
   private int startX;
   private int startY;
   private int endX;
   private int endY;
   private int arrowType;
   private Color arrowColor;
   private float arrowThickness;
   private float dashSize;
   /**
    * These are all computed once in the constructor from the end points. Only draw reads them.
    */
   double dx, dy;
   int len;
   int headLength;
   AffineTransform aTransform;


   /**
    * Constructor.
    *
    * @param sX     initial x coordinate
    * @param sY     initial y coordinate
    * @param eX     final x coordinate
    * @param eY     final y coordinate
    * @param aType  arrow style (0 for a solid line, otherwise dashed)
    * @param aColor arrow color
    * @param aThickness arrow thickness
    * @param dSize  dash size if dashed (ignored otherwise)
    */

   public Arrow(int sX, int sY, int eX, int eY, int aType,
                Color aColor, float aThickness, float dSize)
      {
      setDrawn(false);     // Not drawn yet
      // Set the bounding rectangle
      setTopLeftX((sX < eX) ? sX : eX);
      setTopLeftY((sY < eY) ? sY : eY);
      setRectangleWidth((sX < eX) ? eX - sX : sX - eX);
      setRectangleHeight((sY < eY) ? eY - sY : sY - eY);
      // Initialize the rest of the fields
      startX = sX;
      startY = sY;
      endX = eX;
      endY = eY;
      arrowType = aType;
      arrowColor = aColor;
      if (aThickness < 0.5f) aThickness = 0.5f;  // Minimum thickness
      arrowThickness = aThickness;
      dashSize = dSize;


      // Compute the transform that applies to the head of the arrow.
      dx = endX - startX;
      dy = endY - startY;
      // Length is truncated to int. For example, dx = 3 and dy = 4 gives 5.
      len = (int) Math.sqrt(dx * dx + dy * dy);
      // The translate is concatenated before the rotate, so points are rotated first and then
      // moved to the end point. Local +x then runs along the line direction with the origin at the
      // tip.
      aTransform =
            AffineTransform.getTranslateInstance(endX, endY);
      aTransform.concatenate
            (AffineTransform.getRotateInstance(Math.atan2(dy, dx)));
      // The head is 5% of the length, with a floor of 6. For example, len 200 gives 10, and len
      // 100 gives 6 because 5 is below the floor.
      headLength = (len / 20 < 6) ? 6 : len / 20;
      }


   /**
    * Draws the arrow.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this shape as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Get the current stroke and color
      BasicStroke aThickness = (BasicStroke) g2d.getStroke();
      Color aColor = g2d.getColor();

      // Draw the arrow head
      Graphics2D newg2d = (Graphics2D) g.create();
      newg2d.setStroke(new BasicStroke(arrowThickness));
      newg2d.setColor(arrowColor);
      newg2d.transform(aTransform);
      // In the rotated frame these two strokes go back from the tip at 45 degrees on each side.
      newg2d.drawLine(-headLength, headLength, 0, 0);
      newg2d.drawLine(-headLength, -headLength, 0, 0);
      newg2d.dispose();

      // Set the stroke
      g2d.setStroke(new BasicStroke(arrowThickness));
      if (arrowType != 0)
         {
         // The dash is followed by a gap half its size. For example, dash size 10 gives 10 on and
         // 5 off.
         float[] dashWidth = new float[2];
         dashWidth[0] = dashSize;
         dashWidth[1] = dashSize / 2;
         g2d.setStroke(new BasicStroke(arrowThickness, BasicStroke.CAP_ROUND,
               BasicStroke.JOIN_BEVEL, 1,
               dashWidth, 0));
         }

      // Draw the line
      g2d.setColor(arrowColor);
      g2d.drawLine(startX, startY, endX, endY);

      // Restore the color and stroke
      g2d.setStroke(aThickness);
      g2d.setColor(aColor);
      }
   }
