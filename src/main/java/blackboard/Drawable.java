package blackboard;

import java.awt.Graphics;

/**
 * Base class for every blackboard item. It keeps a bounding rectangle, used by the overlap and
 * containment tests, and a drawn flag that each draw sets.
 */
public abstract class Drawable
   {

   // The bounding rectangle, if any
   private int topLeftX;
   private int topLeftY;
   private int rectangleWidth;
   private int rectangleHeight;

   // True if the item has been drawn
   private boolean drawn;


   /**
    * Causes this object to draw itself.
    *
    * @param g the Graphics object on which to draw
    */
   public abstract void draw(Graphics g);


   /**
    * Marks this object as drawn/erased.
    *
    * @param flag (true if drawn, false if erased)
    */
   public void setDrawn(boolean flag)
      {
      drawn = flag;
      }


   /**
    * Checks whether this object has been drawn.
    *
    * @return true if drawn
    */
   public boolean isDrawn()
      {
      return drawn;
      }


   /**
    * Checks whether this object overlaps the given area.
    *
    * @param tlX x coordinate of the top left corner of the given area
    * @param tlY y coordinate of the top left corner of the given area
    * @param w   width of the given area
    * @param h   height of the given area
    * @return true if the item overlaps the given area
    */
   public boolean isOverlapped(int tlX, int tlY, int w, int h)
      {
      // Assume it is not overlapped
      boolean overlapped = false;

      // Check whether the rectangle overlaps the given area by checking
      // each corner.  It is contained in the area if three or four of the
      // corners are contained in the area.
      int tlCorners = 0;
      if (tlX > topLeftX && tlX < topLeftX + rectangleWidth &&
            tlY > topLeftY && tlY < topLeftY + rectangleHeight)
         tlCorners++;
      if (tlX + w > topLeftX && tlX + w < topLeftX + rectangleWidth &&
            tlY > topLeftY && tlY < topLeftY + rectangleHeight)
         tlCorners++;
      if (tlX > topLeftX && tlX < topLeftX + rectangleWidth &&
            tlY + h > topLeftY && tlY + h < topLeftY + rectangleHeight)
         tlCorners++;
      if (tlX + w > topLeftX && tlX + w < topLeftX + rectangleWidth &&
            tlY + h > topLeftY && tlY + h < topLeftY + rectangleHeight)
         tlCorners++;
      // Three or four corners inside means full containment, not partial overlap, so the reverse
      // test is tried next.
      if (tlCorners > 0 && tlCorners < 3) overlapped = true;

      else   // Check the other way
         {
         int topLeftCorners = 0;
         if (topLeftX > tlX && topLeftX < tlX + w &&
               topLeftY > tlY && topLeftY < tlY + h)
            topLeftCorners++;
         if (topLeftX + rectangleWidth > tlX &&
               topLeftX + rectangleWidth < tlX + w &&
               topLeftY > tlY && topLeftY < tlY + h)
            topLeftCorners++;
         if (topLeftX > tlX && topLeftX < tlX + w &&
               topLeftY + rectangleHeight > tlY &&
               topLeftY + rectangleHeight < tlY + h)
            topLeftCorners++;
         if (topLeftX + rectangleWidth > tlX &&
               topLeftX + rectangleWidth < tlX + w &&
               topLeftY + rectangleHeight > tlY &&
               topLeftY + rectangleHeight < tlY + h)
            topLeftCorners++;
         if (topLeftCorners > 0 && topLeftCorners < 3)
            overlapped = true;
         // With no corner strictly inside either one, as where two thin rectangles cross or the
         // bounds are the same, they overlap when their spans overlap on both axes.
         else if (tlCorners == 0 && topLeftCorners == 0 &&
               tlX < topLeftX + rectangleWidth && topLeftX < tlX + w &&
               tlY < topLeftY + rectangleHeight && topLeftY < tlY + h)
            overlapped = true;
         }
      return overlapped;
      }


   /**
    * Checks whether this object is contained in the given area.
    *
    * @param tlX x coordinate of the top left corner of the given area
    * @param tlY y coordinate of the top left corner of the given area
    * @param w   width of the given area
    * @param h   height of the given area
    * @return true if the item is contained in the given area
    */
   public boolean isContained(int tlX, int tlY, int w, int h)
      {
      // Assume it is not contained
      boolean contained = false;

      // Check whether the rectangle is contained in the given area by
      // both opposite corners.
      if (tlX <= topLeftX && tlX + w >= topLeftX + rectangleWidth &&
            tlY <= topLeftY && tlY + h >= topLeftY + rectangleHeight)
         contained = true;

      return contained;
      }


   /**
    * Sets the bounding rectangle for this object.
    *
    * @param tlX top left corner x coordinate
    * @param tlY top left corner y coordinate
    * @param w   width
    * @param h   height
    */
   public void setRectangleBounds(int tlX, int tlY, int w, int h)
      {
      topLeftX = tlX;
      topLeftY = tlY;
      rectangleWidth = w;
      rectangleHeight = h;
      }


   /**
    * Gets the top left x coordinate of the rectangle defining this object.
    *
    * @return top left x coordinate
    */
   public int getTopLeftX()
      {
      return topLeftX;
      }


   /**
    * Sets the top left x coordinate of the rectangle defining this object.
    *
    * @param tlX top left corner x coordinate
    */
   public void setTopLeftX(int tlX)
      {
      topLeftX = tlX;
      }


   /**
    * Gets the top left y coordinate of the rectangle defining this object.
    *
    * @return top left y coordinate
    */
   public int getTopLeftY()
      {
      return topLeftY;
      }


   /**
    * Sets the top left y coordinate of the rectangle defining this object.
    *
    * @param tlY top left corner y coordinate
    */
   public void setTopLeftY(int tlY)
      {
      topLeftY = tlY;
      }


   /**
    * Gets the width of the rectangle defining this object.
    *
    * @return width
    */
   public int getRectangleWidth()
      {
      return rectangleWidth;
      }


   /**
    * Sets the width of the rectangle defining this object.
    *
    * @param w rectangle width
    */
   public void setRectangleWidth(int w)
      {
      rectangleWidth = w;
      }


   /**
    * Gets the height of the rectangle defining this object.
    *
    * @return height
    */
   public int getRectangleHeight()
      {
      return rectangleHeight;
      }


   /**
    * Sets the rectangle height.
    *
    * @param h the rectangle height
    */
   public void setRectangleHeight(int h)
      {
      rectangleHeight = h;
      }
   }
