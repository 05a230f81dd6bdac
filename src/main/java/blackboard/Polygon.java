package blackboard;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A polygon given by parallel coordinate arrays. It is closed when filled and an open polyline
 * otherwise.
 */
public class Polygon extends Drawable
   {
   int[] arrayX;
   int[] arrayY;
   int numberPoints;
   private Color lineColor;
   private float lineThickness;
   private Color fillColor;

   /**
    * Constructor.
    *
    * @param positionX arrays of x coordinates
    * @param positionY arrays of y coordinates
    * @param totalPoints number of total points
    * @param lColor polygon lines color
    * @param pThickness polygon lines thickness
    * @param fColor fill color - null if the polygon won't be filled
    */

   public Polygon(int[] positionX, int[] positionY, int totalPoints, Color lColor, float pThickness, Color fColor)
      {
      setDrawn(false);     // Not drawn yet

      // Set the bounding rectangle
      int minX = 99999999;
      int maxX = -99999999;
      int minY = 99999999;
      int maxY = -99999999;
      for(int index=0; index < totalPoints; index++)
         {
         if (positionX[index] < minX) minX = positionX[index];
         if (positionX[index] > maxX) maxX = positionX[index];
         if (positionY[index] < minY) minY = positionY[index];
         if (positionY[index] > maxY) maxY = positionY[index];
         }

      setTopLeftX(minX);
      setTopLeftY(minY);
      setRectangleWidth(maxX - minX);
      setRectangleHeight(maxY - minY);

      // Initialize the rest of the fields
      arrayX = positionX;
      arrayY = positionY;
      numberPoints = totalPoints;
      lineColor = lColor;
      if (pThickness < 0.5f) pThickness = 0.5f;  // Minimum thickness
      lineThickness = pThickness;
      fillColor = fColor;
      }


   /**
    * Draws the polygon.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this polygon as drawn

      Graphics2D g2d = (Graphics2D) g;

      // Get the current stroke and color
      BasicStroke lThickness = (BasicStroke) g2d.getStroke();
      Color lColor = g2d.getColor();

      // Set the stroke
      g2d.setStroke(new BasicStroke(lineThickness));

      // Fill the polygon if needed
      if (fillColor != null)
         {
         g2d.setColor(fillColor);
         // The fill is drawn first so the outline is painted over it.
         g.fillPolygon(arrayX,arrayY,numberPoints);
         }

      // Draw the line
      g2d.setColor(lineColor);
      // An unfilled shape does not join the last point back to the first.
      if (fillColor != null) g.drawPolygon(arrayX,arrayY,numberPoints);
      else g.drawPolyline(arrayX,arrayY,numberPoints);

      // Restore the color and stroke
      g2d.setStroke(lThickness);
      g2d.setColor(lColor);

      }
   }
