package blackboard;

import java.awt.Font;
import java.awt.Graphics;

/**
 * A text string drawn in a given font.
 */
public class Message extends Drawable
   {
   // Message definition
   private int tlX;
   private int tlY;
   private int mWidth;
   private int mHeight;
   String message;
   Font font;


   /**
    * Constructor.
    *
    * @param msg the message
    * @param tlX the x position of the upper left corner
    * @param tlY the y position of the upper left corner
    * @param w the width of the displayed rectangle containing the message
    * @param h the height of the displayed rectangle containing the message
    * @param f the font used to draw the message
    */

   public Message(String msg, int tlX, int tlY, int w, int h, Font f)
      {
      setDrawn(false);     // Not drawn yet

      //Set Message Fields
      this.tlX= tlX;
      this.tlY= tlY;
      this.mWidth = w;
      this.mHeight = h;
      this.message = msg;
      this.font = f;

      //setting rectangle bounds
      setRectangleBounds(tlX+(w/10 > 0 ? w/10: 1),//x
              tlY+(h/10 > 0 ? h/10: 1),//y
              w/2,/*width*/h/2);//height
      }


   /**
    * Draws the string.
    *
    * @param g Graphics object.
    */

   @Override
   public void draw(Graphics g)
      {
      setDrawn(true);          // Mark this message as drawn


      // Get the current font
      Font storedFont = g.getFont();

      // Set the font
      g.setFont(this.font);

      // Draw the message
      g.drawString(this.message,this.tlX,this.tlY+this.font.getSize());

      // Restore the font
      g.setFont(storedFont);
      }


   }
