package blackboard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * An elliptical arc, optionally filled, given by its center and size.
 */
public class Ellipse extends Drawable
   {
   private int tlX;
   private int tlY;
   private int ellipseWidth;
   private int ellipseHeight;
   private float startAngle;
   private float arcAngle;
   private Color lineColor;
   private float lineThickness;
   private Color fillColor;

   /**
    * Constructor.
    *
    * @param centX   center x coordinate
    * @param centY   center y coordinate
    * @param w       width
    * @param h       height
    * @param sAngle  initial angle
    * @param eAngle  final angle
    * @param lColor ellipse color
    * @param eThickness ellipse thickness
    * @param fColor fill color - null if the ellipse won't be filled
    */

   public Ellipse(int centX, int centY, int w, int h, float sAngle,
                float eAngle, Color lColor, float eThickness,
                Color fColor)
      {
      setDrawn(false);     // Not drawn yet
      // Set the intermediate parameters
      tlX = centX - w / 2;
      tlY = centY - h / 2;
      ellipseWidth = w;
      ellipseHeight = h;
      while (sAngle > eAngle) eAngle += 360;
      startAngle = sAngle;
      arcAngle = eAngle - sAngle;
      // Initialize the rest of the fields
      lineColor = lColor;
      if (eThickness < 0.5f) eThickness = 0.5f;  // Minimum thickness
      lineThickness = eThickness;
      fillColor = fColor;
      // Estimate the draw area to erase/repaint the blackboard
      setTopLeftX(centX - w / 3);
      setTopLeftY(centY - h / 3);
      setRectangleWidth(2 * w / 3);
      setRectangleHeight(2 * h / 3);
      if (sAngle < 90 || sAngle > 270)
         {
         if (sAngle < 90)
            {
            if (arcAngle < 135)
               setRectangleHeight(h / 3);
            }
         else
            {
            if (arcAngle < 135)
               {
               setTopLeftX(centX);
               setRectangleWidth(w / 3);
               }
            }
         }
      else
         {
         if (sAngle < 180)
            {
            if (arcAngle < 135)
               setRectangleWidth(w / 3);
            }
         else
            {
            if (arcAngle < 135)
               {
               setTopLeftY(centY);
               setRectangleHeight(h / 3);
               }
            }
         }
      // Now get the full rectangle
      setTopLeftX(centX - w / 2);
      setTopLeftY(centY - h / 2);
      setRectangleWidth(w);
      setRectangleHeight(h);
      }


   /**
    * Draws the ellipse.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this ellipse as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Get the current stroke and color
      BasicStroke lThickness = (BasicStroke) g2d.getStroke();
      Color lColor = g2d.getColor();

      // Set the stroke
      g2d.setStroke(new BasicStroke(lineThickness));

      // Fill the ellipse if needed
      if (fillColor != null)
         {
         g2d.setColor(fillColor);
         // Angles are truncated to whole degrees. The fill is drawn before the outline so the
         // outline stays on top.
         g2d.fillArc(tlX, tlY, ellipseWidth, ellipseHeight,
               (int) startAngle, (int) arcAngle);
         }
      // Draw the line
      g2d.setColor(lineColor);
      g2d.drawArc(tlX, tlY, ellipseWidth, ellipseHeight,
            (int) startAngle, (int) arcAngle);

      // Restore the color and stroke
      g2d.setStroke(lThickness);
      g2d.setColor(lColor);
      }
   }
