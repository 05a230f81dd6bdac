/*
 * Declares what a blackboard offers to its callers: get/set pairs for its own position, size,
 * colors, line style and font, then write and draw calls in three groups with matching signatures,
 * then clearing, erasing and input calls. The regular group has the most overloads. The highlight
 * and permanent groups mostly keep only the fullest form of each call, so color and thickness are
 * always passed there. Each accept call is paired by name with a getter whose return type fixes
 * how the accepted input is read back: int, float or String.
 */
package blackboard;

import java.awt.Color;

/**
 * Contract for a blackboard with three content groups: regular, highlight and permanent. Each
 * group has its own write, draw and clear calls.
 */
interface BlackboardInterface
   {
   // Text font attributes
   final static int UNDERLINE = 1;
   /**
    * The attribute constants are distinct powers of two, so they combine with bitwise OR and are
    * tested with AND: UNDERLINE | SUBSCRIPT gives 5, and (5 & SUBSCRIPT) != 0 is true while (5 &
    * SUPERSCRIPT) is 0.
    */
   final static int SUPERSCRIPT = 2;
   /**
    * SUPERSCRIPT and SUBSCRIPT are separate bits, so the constants alone do not stop a value such
    * as 6 from carrying both.
    */
   final static int SUBSCRIPT = 4;
   final static int STRIKETHROUGH = 8;


   // Dimensions and color properties
   int getTopLeftX();

   void setTopLeftX(int topLeftX);

   int getTopLeftY();

   void setTopLeftY(int topLeftY);

   /**
    * Width and height are ints here, like every coordinate and size in this contract; only
    * thickness, angles and real-number content are floats.
    */
   int getBlackboardWidth();

   void setBlackboardWidth(int width);

   int getBlackboardHeight();

   void setBlackboardHeight(int height);

   Color getBackgroundColor();

   void setBackgroundColor(Color backgroundColor);

   Color getForegroundColor();

   void setForegroundColor(Color foregroundColor);

   Color getLineColor();

   void setLineColor(Color lineColor);

   /**
    * Thickness is a float, the same type as the thickness parameter of the line, arrow and
    * rectangle overloads below.
    */
   float getLineThickness();

   void setLineThickness(float lineThickness);

   /**
    * The line type is an int, the same type as the type parameter of every dashed line and dashed
    * arrow call.
    */
   int getLineType();

   void setLineType(int lineType);

   int getFontSize();

   void setFontSize(int fontSize);

   int getFontStyle();

   void setFontStyle(int fontStyle);

   /**
    * Takes the same bit values as the constants above; writeEnhancedString and its highlight and
    * permanent versions take such a value per call.
    */
   int getFontAttribute();

   void setFontAttribute(int fontAttribute);


   // Regular content
   boolean getAcceptInput();

   void setAcceptInput(boolean acceptInputFlag);

   /**
    * Moves the cursor across the given area, from its top left corner to its bottom right corner.
    */
   void animateCursor(int topLeftX, int topLeftY,
                      int width, int height);

   void writeCharacter(char content, int positionTopLeftX, int positionTopLeftY);

   /**
    * When rightJustified is true, the content ends at the given x position instead of starting
    * there.
    */
   void writeString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   /**
    * size, style and attribute give the string its own font size, style and attribute bits.
    */
   void writeEnhancedString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified,
                            int size, int style, int attribute);

   /**
    * Unlike writeNumber, writeDigit has no rightJustified flag.
    */
   void writeDigit(int content, int positionTopLeftX, int positionTopLeftY);

   /**
    * With rightJustified set, numbers of different widths, such as 7 and 1234, written at the same
    * x end at that x and so line up as a column.
    */
   void writeNumber(int content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   /**
    * precision is the number of digits written after the decimal point.
    */
   void writeRealNumber(float content, int precision,
                        int positionTopLeftX, int positionTopLeftY,
                        boolean rightJustified);

   /**
    * The four drawLine overloads let a caller pass color, thickness, both or neither; none of them
    * takes a line type.
    */
   void drawLine(int startingTopLeftX, int startingTopLeftY,
                 int endingTopLeftX, int endingTopLeftY);

   void drawLine(int startingTopLeftX, int startingTopLeftY,
                 int endingTopLeftX, int endingTopLeftY, Color lineColor);

   void drawLine(int startingTopLeftX, int startingTopLeftY,
                 int endingTopLeftX, int endingTopLeftY, float lineThickness);

   void drawLine(int startingTopLeftX, int startingTopLeftY,
                 int endingTopLeftX, int endingTopLeftY, Color lineColor,
                 float lineThickness);

   /**
    * Dashed variants take a line type, which is not used: the line is always dashed.
    */
   void drawDashedLine(int startingTopLeftX, int startingTopLeftY,
                       int endingTopLeftX, int endingTopLeftY,
                       int type);

   void drawDashedLine(int startingTopLeftX, int startingTopLeftY,
                       int endingTopLeftX, int endingTopLeftY,
                       int type, Color lineColor);

   void drawDashedLine(int startingTopLeftX, int startingTopLeftY,
                       int endingTopLeftX, int endingTopLeftY,
                       int type, float thickness);

   void drawDashedLine(int startingTopLeftX, int startingTopLeftY,
                       int endingTopLeftX, int endingTopLeftY,
                       int type, Color lineColor, float thickness);

   /**
    * The regular group has a single solid arrow call, and both color and thickness must be given.
    */
   void drawArrow(int startingTopLeftX, int startingTopLeftY,
                  int endingTopLeftX, int endingTopLeftY,
                  Color arrowColor, float arrowThickness);

   void drawDashedArrow(int startingTopLeftX, int startingTopLeftY,
                        int endingTopLeftX, int endingTopLeftY,
                        int type, Color arrowColor, float arrowThickness);

   void drawRectangle(int topLeftX, int topLeftY, int width, int height);

   void drawRectangle(int topLeftX, int topLeftY, int width, int height, Color fillColor);

   void drawRectangle(int topLeftX, int topLeftY, int width, int height, float lineThickness);

   void drawRectangle(int topLeftX, int topLeftY, int width, int height, Color fillColor, float lineThickness);

   /**
    * The circle is given by its center and radius. startAngle and endAngle select the part of the
    * outline to draw.
    */
   void drawCircle(int centerX, int centerY, int radius,
                   float startAngle, float endAngle);

   void drawCircle(int centerX, int centerY, int radius,
                   float startAngle, float endAngle, Color fillColor);

   /**
    * Ellipses and circles are placed by their center, while rectangles, images and erased areas
    * are placed by their top left corner.
    */
   void drawEllipse(int centerX, int centerY, int width, int height, float startAngle, float endAngle);

   void drawEllipse(int centerX, int centerY, int width, int height, float startAngle, float endAngle, Color fillColor);

   /**
    * numberPoints is the number of vertices read from the two parallel arrays, index i pairing
    * arrayTopLeftX[i] with arrayTopLeftY[i].
    */
   void drawPolygon(int[] arrayTopLeftX, int[] arrayTopLeftY, int numberPoints);

   void drawPolygon(int[] arrayTopLeftX, int[] arrayTopLeftY, int numberPoints, Color fillColor);

   /**
    * The image is named by a file name string and placed in the given box.
    */
   void drawRegularImage(String imageFileName, int topLeftX, int topLeftY, int width, int height);

   // Highlight content
   void clearHighlight();

   /**
    * Highlight calls mirror the regular write calls, and clearHighlight removes this group on its
    * own, apart from clearRegular and clearPermanent.
    */
   void writeHighlightCharacter(char content, int positionTopLeftX, int positionTopLeftY);

   void writeHighlightString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   void writeHighlightEnhancedString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified,
                                     int size, int style, int attribute);

   void writeHighlightDigit(int content, int positionTopLeftX, int positionTopLeftY);

   void writeHighlightNumber(int content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   void writeHighlightRealNumber(float content, int precision,
                                 int positionTopLeftX, int positionTopLeftY,
                                 boolean rightJustified);

   /**
    * From here on the highlight group drops the shorter overloads: color and thickness are always
    * passed.
    */
   void drawHighlightLine(int startingTopLeftX, int startingTopLeftY,
                          int endingTopLeftX, int endingTopLeftY, Color lineColor,
                          float lineThickness);

   void drawHighlightDashedLine(int startingTopLeftX, int startingTopLeftY,
                                int endingTopLeftX, int endingTopLeftY,
                                int type, Color lineColor, float lineThickness);

   void drawHighlightArrow(int startingTopLeftX, int startingTopLeftY,
                           int endingTopLeftX, int endingTopLeftY,
                           Color arrowColor, float arrowThickness);

   void drawHighlightDashedArrow(int startingTopLeftX, int startingTopLeftY,
                                 int endingTopLeftX, int endingTopLeftY,
                                 int type, Color arrowColor, float arrowThickness);

   /**
    * The highlight rectangle takes a line color and no thickness. The permanent rectangle takes a
    * fill color instead.
    */
   void drawHighlightRectangle(int topLeftX, int topLeftY, int width, int height, Color lineColor);

   /**
    * The highlight group has no circle call; a circle here is an ellipse with equal width and
    * height.
    */
   void drawHighlightEllipse(int centerX, int centerY, int width, int height, float startAngle, float endAngle,
                             Color fillColor);

   void drawHighlightPolygon(int[] arrayTopLeftX, int[] arrayTopLeftY, int numberPoints, Color fillColor);

   void drawHighlightImage(String imageFileName, int topLeftX, int topLeftY, int width, int height);

   // Permanent content
   void clearPermanent();

   /**
    * Permanent calls take the same arguments as their highlight counterparts, and clearPermanent
    * clears this group separately.
    */
   void writePermanentCharacter(char content, int positionTopLeftX, int positionTopLeftY);

   void writePermanentString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   void writePermanentEnhancedString(String content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified,
                                     int size, int style, int attribute);

   void writePermanentDigit(int content, int positionTopLeftX, int positionTopLeftY);

   void writePermanentNumber(int content, int positionTopLeftX, int positionTopLeftY, boolean rightJustified);

   void writePermanentRealNumber(float content, int precision, int positionTopLeftX, int positionTopLeftY,
                                 boolean rightJustified);

   void drawPermanentLine(int startingTopLeftX, int startingTopLeftY,
                          int endingTopLeftX, int endingTopLeftY, Color lineColor,
                          float lineThickness);

   void drawPermanentDashedLine(int startingTopLeftX, int startingTopLeftY,
                                int endingTopLeftX, int endingTopLeftY,
                                int type, Color lineColor, float lineThickness);

   void drawPermanentArrow(int startingTopLeftX, int startingTopLeftY,
                           int endingTopLeftX, int endingTopLeftY,
                           Color arrowColor, float arrowThickness);

   void drawPermanentDashedArrow(int startingTopLeftX, int startingTopLeftY,
                                 int endingTopLeftX, int endingTopLeftY,
                                 int type, Color arrowColor, float arrowThickness);

   void drawPermanentRectangle(int topLeftX, int topLeftY, int width, int height, Color fillColor);

   void drawPermanentEllipse(int centerX, int centerY, int width, int height, float startAngle, float endAngle,
                             Color fillColor);

   void drawPermanentPolygon(int[] arrayTopLeftX, int[] arrayTopLeftY, int numberPoints, Color fillColor);

   void drawPermanentImage(String imageFileName, int topLeftX, int topLeftY, int width, int height);

   // Developer data
   String getDeveloperName();

   void setDeveloperName(String developerName);

   // General methods
   void clearRegular();

   void clean();

   /**
    * The erased area uses the same top left corner plus width and height form as drawRectangle.
    */
   void eraseArea(int topLeftX, int topLeftY, int width, int height);

   // Input methods
   void acceptWholeNumber(int maximumLength, int topLeftX, int topLeftY);

   /**
    * Returns an int, like getAcceptedInteger, so both numeric integer inputs read back in the same
    * type.
    */
   int getAcceptedWholeNumber();

   /**
    * maximumLength bounds how long the typed input may be, and the two coordinates place the input
    * field.
    */
   void acceptInteger(int maximumLength, int topLeftX, int topLeftY);

   int getAcceptedInteger();

   void acceptDecimalNumber(int maximumLength, int topLeftX, int topLeftY);

   /**
    * The decimal input is returned as a float, the same type that writeRealNumber takes.
    */
   float getAcceptedDecimalNumber();

   void acceptString(int maximumLength, int topLeftX, int topLeftY);

   /**
    * String input has its own getter, so text comes back unchanged rather than parsed into a
    * number.
    */
   String getAcceptedString();
   }
