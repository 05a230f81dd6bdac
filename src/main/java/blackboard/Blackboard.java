/*
 * A Swing panel that works as a redrawable chalkboard. Each accepted write or draw call builds a
 * Drawable (Message, Line, Arrow, Rectangle, Ellipse, Polygon or DrawableImage) and files it in
 * one of three lists, and paintComponent replays the lists over a backdrop image. The commandsType
 * field is the shared switch between the public wrappers and addCommand: a highlight or permanent
 * wrapper sets it and then calls the regular method, and addCommand, or the early return of a
 * rejected call, sets it back to regular. Geometry is stored for the whole panel, while the public
 * getters and setters work on an inner area inset by a percentage border. A keyboard input mode is
 * started by an accept method and ended by the matching getAccepted method, and it echoes typed
 * characters onto the board by erasing and redrawing a fixed-pitch field.
 */
package blackboard;

import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

/**
 * With a null layout the panel places nothing itself, and every position passed to the drawing
 * methods goes unchanged to the Drawables, so positions are in the panel's own pixel coordinates.
 */
public class Blackboard
                 extends JPanel
                 implements BlackboardInterface {

  /**
   * Outer corner of the board, border included, in panel pixels; the public getters and setters
   * add or subtract the border so callers see only the inner corner.
   */
  private int topLeftX, topLeftY;
  /**
   * Outer size including the border on both sides; getBlackboardWidth and getBlackboardHeight
   * report the inner size.
   */
  private int blackboardWidth, blackboardHeight;
  private int borderPercentage; //percent of the panel on all the sides left open as a border

  /**
   * Dash length handed to every Line and Arrow, fixed in the constructor at 2% of the shorter
   * panel side, so an 800 by 600 board gets 12.0.
   */
  private float dashSize;

  private Color backgroundColor;        //background color
  private Color foregroundColor;        //color used to write text
  private Color lineColor;              //used to give line color other than the foreground color
  private float lineThickness;          //used to give line thickness other than the default
  private int lineType;                 //whether solid (=0) or dashed (=1)

  private int fontSize;                 //current font size
  private int fontStyle;                //can be 0=plain, 1=bold, 2=italic, 3=bold+italic
  /**
   * Bit set built from the constants below; flags combine with |, so UNDERLINE | STRIKETHROUGH is
   * 9.
   */
  private int fontAttribute;            //refer to font attributes below
  public final static int UNDERLINE = 1;
  public final static int SUPERSCRIPT = 2;
  public final static int SUBSCRIPT = 4;
  public final static int STRIKETHROUGH = 8;

  private Font font;                    //internal font used to instantiate objects

  private boolean attributed;
  private boolean authored;
  private String developerName;         //developer name shown on the board

  /**
   * Parallel lists: the image at index i in localImages was read from the name at index i in
   * imageFiles, and checkLoadImage keeps them in step and returns these indices.
   */
  private ArrayList<Image> localImages = new ArrayList<Image>();
                                        //loaded images
  private ArrayList<String> imageFiles = new ArrayList<String>();
                                        //file names of the loaded images
  private int blackboardImage;
  private int cursorImage;              //chalk image
  private int correctImage;             //correct tick mark image
  private int incorrectImage;           //incorrect cross mark image
  private int duster;                   //duster image

  private Cursor chalkCursor;           //cursor for the chalk
  private Cursor arrowCursor;           //default cursor

  /**
   * The three display lists are painted in the order permanent, regular, highlight, so highlight
   * items land on top; clean empties regular and highlight but leaves permanent, and eraseArea
   * touches only regular.
   */
  private ArrayList<Drawable> regularCommands = new ArrayList<Drawable>();
                                        //used to dynamically store all the commands
  private ArrayList<Drawable> highlightCommands = new ArrayList<Drawable>();
                                        //used to dynamically store all the commands
  private ArrayList<Drawable> permanentCommands = new ArrayList<Drawable>();
                                        //used to dynamically store all the commands
  private int commandsType;             //used to direct the command for permanent/regular/highlight
  /**
   * Values for commandsType; they only select a list and never reach a Drawable.
   */
  private final static int regular = 0;
  private final static int highlight = 1;
  private final static int permanent = 2;

  private MyMouseAdapter myMouseAdapter;
  private MyKeyAdapter myKeyAdapter;
  /**
   * acceptInput gates the whole keyTyped handler; acceptDigit chooses numeric mode over free text,
   * and acceptSign and acceptDecimal say whether a leading sign and a single point may still be
   * typed.
   */
  private boolean acceptInput;
  private boolean acceptDigit;
  private boolean acceptSign;
  private boolean acceptDecimal;
  private boolean isMinus;
  /**
   * Character slots still free in the input field; fieldWidth is the total, so fieldWidth ==
   * fieldWidthLeft means nothing has been typed yet.
   */
  private int fieldWidthLeft;
  private int fieldWidth;
  /**
   * Digits still allowed in numeric mode; it falls with each typed digit and rises on backspace
   * over one, and the getAccepted methods compare it with its start value to see whether any digit
   * was entered.
   */
  private int numberDigits;
  /**
   * Top left of the echoed input field; characters are redrawn from here at a pitch equal to the
   * font size.
   */
  private int displayPositionX;
  private int displayPositionY;
  /**
   * Last parsed results, reset to 0 by the getAccepted methods before parsing; acceptedString
   * holds the raw text typed so far.
   */
  private int acceptedInteger;
  private float acceptedFloat;
  private String acceptedString;
  private int nChars;

  public Blackboard(int tlX, int tlY, int w, int h) {
    // The panel keeps exactly the bounds set next, and being focusable lets listenToKeys request
    // keyboard focus later.
    setLayout(null);
    setBounds(tlX, tlY, w, h);
    setFocusable(true);
    // A 3% border on each side; for an 800 pixel wide board that is 24 pixels, leaving an inner
    // width of 752.
    borderPercentage = 3;

    // The board is painted in the panel's own coordinates, so it starts at the panel's top left
    // corner wherever tlX and tlY place the panel in its parent.
    topLeftX = 0;
    topLeftY = 0;
    blackboardWidth = w;
    blackboardHeight = h;

    // Uses the full panel size before any border, and is not recomputed when the size setters
    // change it.
    dashSize = 0.02f * (blackboardWidth>blackboardHeight?blackboardHeight:blackboardWidth);
    loadResources();      //first load resources like images
    setDisplayDefaults(); //then set most of the rendering/synthesis related value to default values
    // The base font is the panel's inherited font re-derived with the default style and size, so
    // this must come after setDisplayDefaults has filled fontStyle and fontSize.
    font = getFont();
    font = font.deriveFont(fontStyle, (float)fontSize);//plain, size
    // setFont makes getFontMetrics and later paints see the board font; every font setter repeats
    // this step.
    setFont(font);
    }

  /**
   * Resets colors, line and font settings; lineColor starts as the same Color as the foreground,
   * and later setForegroundColor calls do not carry over into it.
   */
  private void setDisplayDefaults() {
    this.backgroundColor = Color.BLACK;
    this.foregroundColor = Color.WHITE;
    this.lineColor = foregroundColor;
    this.lineThickness = 1.0f;
    this.lineType = 0;
    this.fontSize = 12;
    this.fontStyle = Font.PLAIN;
    commandsType = regular;
    this.attributed = false;
    this.authored = false;
    }

  private void loadResources() {
    // Load order decides the indices: each successful load takes the next free index, while a
    // failed one returns -1 and takes none.
    blackboardImage = checkLoadImage("blackboard.png");
    cursorImage = checkLoadImage("chalk.png");
    duster = checkLoadImage("duster.png");
    correctImage = checkLoadImage("correct.png");
    incorrectImage = checkLoadImage("incorrect.png");

    // The mouse adapter is attached at once; the key adapter is only created here and is attached
    // by listenToKeys when an accept method starts input.
    myMouseAdapter = new MyMouseAdapter();
    this.addMouseListener(myMouseAdapter);

    myKeyAdapter = new MyKeyAdapter();
    acceptInput = false;

    //loading the custom cursor
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    // The chalk image must have loaded, since its index is used directly; the hotspot at 0,0 puts
    // the cursor point at the image's top left corner.
    chalkCursor = toolkit.createCustomCursor(localImages.get(cursorImage),
                                          new Point(0, 0),
                                          "chalk");
    arrowCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    // The arrow cursor is the resting state; animateCursor switches to chalk only for the length
    // of one item's animation.
    setCursor(arrowCursor);
    }

    /**
     * Every drawable is routed to the list chosen by commandsType. The type is then reset to
     * regular, so the highlight and permanent wrappers affect only the one command that follows
     * them. They must set the type right before their call. A call that adds nothing resets the
     * type itself.
     */
    private void addCommand(Drawable d) {
      if(commandsType == regular)
        regularCommands.add(d);
      else
        if(commandsType == highlight)
          highlightCommands.add(d);
        else
          if(commandsType == permanent)
            permanentCommands.add(d);

      commandsType = regular;
      // Only a repaint is queued here; the item is drawn, and animated if it is regular, when
      // Swing next calls paintComponent.
      repaint(topLeftX, topLeftY, blackboardWidth, blackboardHeight);
      }

  public int getTopLeftX() {
    // Adds the border to the stored outer corner; with topLeftX 0 and width 800 this returns 24.
    return topLeftX + borderPercentage * blackboardWidth / 100;
    }

  public void setTopLeftX(int tlX) {
    // Inverse of getTopLeftX: the caller gives the inner corner, and the stored outer corner sits
    // one border further out, possibly negative.
    topLeftX = tlX - borderPercentage * blackboardWidth / 100;
    }

  public int getTopLeftY() {
    return topLeftY + borderPercentage * blackboardHeight / 100;
    }

  public void setTopLeftY(int tlY) {
    topLeftY = tlY - borderPercentage * blackboardHeight / 100;
    }

  public int getBlackboardWidth() {
    // Removes a border from each side with integer arithmetic: 800 * 94 / 100 = 752.
    return blackboardWidth * (100-2*borderPercentage) / 100;
    }

  public void setBlackboardWidth(int w) {
    // Grows the inner size back to the outer one with truncation; setBlackboardWidth(100) stores
    // 10000 / 94 = 106, which reads back as 106 * 94 / 100 = 99, so a round trip can lose a pixel
    // or two.
    blackboardWidth = w * 100 / (100-2*borderPercentage);
    }

  public int getBlackboardHeight() {
    // Same inset as the width, applied to the height.
    return blackboardHeight * (100-2*borderPercentage) / 100;
    }

  public void setBlackboardHeight(int h) {
    // Same inverse as setBlackboardWidth, with the same truncation.
    blackboardHeight = h * 100 / (100-2*borderPercentage);
    }

  public Color getForegroundColor() {
    return foregroundColor;
    }

  public void setForegroundColor(Color fColor) {
    // Read when a rectangle, ellipse or polygon is built and handed to that Drawable, so a change
    // affects only shapes drawn afterwards; it is also the paint color set at the start of
    // paintComponent.
    foregroundColor = fColor;
    }

  public Color getBackgroundColor() {
    return backgroundColor;
    }

  public void setBackgroundColor(Color bColor) {
    // Used to fill the inner area in paintComponent and as the cover color in eraseArea.
    backgroundColor = bColor;
    }

  public Color getLineColor() {
    return lineColor;
    }

  public void setLineColor(Color lColor) {
    // Default color for the drawLine and drawDashedLine overloads that take no color; arrows
    // always take an explicit color.
    lineColor = lColor;
    }

  public float getLineThickness() {
    return lineThickness;
    }

  public void setLineThickness(float lThickness) {
    // Values under 0.5 are ignored and the old thickness stays; the line, arrow and rectangle
    // methods apply the same floor as a clamp.
    if(lThickness >= 0.5)
      lineThickness = lThickness;
    }

  public int getLineType() {
    return lineType;
    }

  public void setLineType(int lType) {
    // Any value other than 0 or 1 is ignored.
    if(lType == 0 || lType == 1)
      lineType = lType;
    }

  public int getFontSize() {
    return fontSize;
    }

  public void setFontSize(int fSize) {
    // Only sizes above 6 are accepted, so 6 itself is rejected here even though
    // writeEnhancedString clamps up to 6; the font is re-derived so that text measured afterwards
    // uses the new size.
    if(fSize > 6) {
      fontSize = fSize;
      font = font.deriveFont((float)fontSize);
      setFont(font);
      }
    }

  public int getFontStyle() {
    return fontStyle;
    }

  public void setFontStyle(int fStyle) {
    // Only the four java.awt.Font style values are accepted; BOLD + ITALIC is 3.
    if(fStyle == Font.PLAIN || fStyle == Font.BOLD ||
       fStyle == Font.ITALIC || fStyle == Font.BOLD+Font.ITALIC) {
      fontStyle = fStyle;
      // deriveFont with an int changes only the style and keeps size and attributes.
      font = font.deriveFont(fontStyle);
      setFont(font);
      }
    }

  public int getFontAttribute() {
    return fontAttribute;
    }

  public void setFontAttribute(int fAttribute) {
    fontAttribute = fAttribute;
    // Kerning is always switched on, whatever flags are given, including 0.
    Hashtable<TextAttribute, Object> map = new Hashtable<TextAttribute, Object>();
    map.put(TextAttribute.KERNING, TextAttribute.KERNING_ON);

    //underline
    if((fAttribute & UNDERLINE) == UNDERLINE)
      map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);

    //superscript
    if((fAttribute & SUPERSCRIPT) == SUPERSCRIPT)
      map.put(TextAttribute.SUPERSCRIPT, TextAttribute.SUPERSCRIPT_SUPER);

    //subscript
    if((fAttribute & SUBSCRIPT) == SUBSCRIPT)
      map.put(TextAttribute.SUPERSCRIPT, TextAttribute.SUPERSCRIPT_SUB);

    //strikethrough
    if((fAttribute & STRIKETHROUGH) == STRIKETHROUGH)
      map.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);

    // SUPERSCRIPT and SUBSCRIPT share the TextAttribute.SUPERSCRIPT key, so when both flags are
    // set the later subscript entry wins; flags 6 give subscript text.
    font = font.deriveFont(map);
    setFont(font);
    }

  public boolean getAcceptInput() {return acceptInput; }

  public void setAcceptInput(boolean flag) {
    // Setting this to false makes keyTyped ignore every key without removing the listener.
    acceptInput = flag;
    }


  /**
   * While the board is on screen, the chalk cursor is moved from the item's top left corner to its
   * bottom right corner in five steps of 20 ms, and the arrow cursor is then set back. A board that
   * is not showing, such as one painted into an image, is left alone.
   */
  public void animateCursor(int tlX, int tlY, int w, int h) {
    if(!isShowing())
      return;
    setCursor(chalkCursor);
    try {
      Robot robot = new Robot();
      Point origin = getLocationOnScreen();
      for(int step = 0; step <= 5; step++) {
        // Step 0 lands on the item's top left corner and step 5 on tlX + w, tlY + h; for w 50 the
        // x offsets are 0, 10, 20, 30, 40 and 50, each added to the panel's screen origin to turn
        // panel coordinates into screen ones.
        robot.mouseMove(origin.x + tlX + w * step / 5, origin.y + tlY + h * step / 5);
        robot.delay(20);
        }
      } catch(AWTException e) { }
    setCursor(arrowCursor);
    }

  public void writeCharacter(char c, int tlX, int tlY) {
    // A single character is neither trimmed nor passed through TranslateContent, unlike
    // writeString and writeDigit; keyTyped relies on this to echo signs and points as typed.
    String translatedCharacter = String.valueOf(c);

    FontMetrics fontmetric = getFontMetrics(font);
    // The width and height stored in the Message come from the board font's metrics and form the
    // box used for the cursor animation.
    int messageWidth = fontmetric.stringWidth(translatedCharacter);
    int messageHeight = fontmetric.getHeight();

    Message messageDrawable =
                      new Message(translatedCharacter,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  font);
    addCommand(messageDrawable);
    }

  public void writeString(String message, int tlX, int tlY, boolean rightJustified) {
    // Surrounding spaces are trimmed before the empty check, so a blank string counts as empty.
    if(message != null)
      message = message.trim();

    if(message == null || message.length() <= 0) {
      // Nothing reaches addCommand on this path, so the type is reset here; otherwise a highlight
      // or permanent wrapper would carry over to the next, unrelated call.
      commandsType = regular;
      return;
      }

    // Measuring happens after translation, so the stored width matches the text actually drawn.
    String translatedMessage = TranslateContent.translateString(message);
    FontMetrics fontmetric = getFontMetrics(font);
    int messageWidth = fontmetric.stringWidth(translatedMessage);
    int messageHeight = fontmetric.getHeight();

    if(rightJustified)
      tlX -= messageWidth;

    Message messageDrawable =
                      new Message(translatedMessage,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  font);
    addCommand(messageDrawable);
    }

  public void writeEnhancedString(String message, int tlX, int tlY,
                          boolean rightJustified,
                          int size, int style, int attribute) {
    if(message != null)
      message = message.trim();

    if(message == null || message.length() <= 0) {
      commandsType = regular;
      return;
      }

    String translatedMessage = TranslateContent.translateString(message);

    // Size is clamped rather than rejected: 4 becomes 6 and 48 becomes 40.
    if(size < 6)
      size = 6;
    if(size > 40)
      size = 40;

    // An invalid style falls back to plain instead of dropping the call.
    if(style != Font.PLAIN && style != Font.BOLD &&
       style != Font.ITALIC && style != Font.BOLD+Font.ITALIC)
      style = Font.PLAIN;
    // The font is built fresh from Arial rather than from the board font, and the bold in the
    // constructor is replaced by the style in the next derive; the board's own font settings stay
    // unchanged.
    Font newFont = new Font("Arial", Font.BOLD, size);
    newFont = newFont.deriveFont(style);

    // With no attribute flags no map is applied; otherwise the flag handling mirrors
    // setFontAttribute, including kerning and subscript winning over superscript.
    if(attribute != 0) {
      Hashtable<TextAttribute, Object> map = new Hashtable<TextAttribute, Object>();
      map.put(TextAttribute.KERNING, TextAttribute.KERNING_ON);

      //underline
      if((attribute & UNDERLINE) == UNDERLINE)
        map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);

      //superscript
      if((attribute & SUPERSCRIPT) == SUPERSCRIPT)
        map.put(TextAttribute.SUPERSCRIPT, TextAttribute.SUPERSCRIPT_SUPER);
 
      //subscript
      if((attribute & SUBSCRIPT) == SUBSCRIPT)
        map.put(TextAttribute.SUPERSCRIPT, TextAttribute.SUPERSCRIPT_SUB);

      //strikethrough
      if((attribute & STRIKETHROUGH) == STRIKETHROUGH)
        map.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);

      newFont = newFont.deriveFont(map);
      }

    // Metrics come from the new font, so right justification and the stored box match this text's
    // size.
    FontMetrics fontmetric = getFontMetrics(newFont);
    int messageWidth = fontmetric.stringWidth(translatedMessage);
    int messageHeight = fontmetric.getHeight();

    if(rightJustified)
      tlX -= messageWidth;

    Message messageDrawable =
                      new Message(translatedMessage,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  newFont);
    addCommand(messageDrawable);
    }

  public void writeDigit(int digit, int tlX, int tlY) {
    // Only single digits 0 to 9 are written; anything else resets the list choice and adds
    // nothing.
    if(digit < 0 || digit > 9) {
      commandsType = regular;
      return;
      }

    String translatedDigit = TranslateContent.translateDigit(digit);
    FontMetrics fontmetric = getFontMetrics(font);
    int messageWidth = fontmetric.stringWidth(translatedDigit);
    int messageHeight = fontmetric.getHeight();

    Message messageDrawable =
                      new Message(translatedDigit,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  font);
    addCommand(messageDrawable);
    }

  public void writeNumber(int number, int tlX, int tlY, boolean rightJustified) {
    String translatedDigit;
    String translatedNumber = new String();

    // Integer.toString gives the decimal digits with a leading minus for negatives, so -305
    // becomes '-' followed by 3, 0 and 5, each passed through translateDigit.
    String integerString = Integer.toString(number);
    // This local numberDigits hides the input field of the same name, so writing a number never
    // touches the input state.
    int numberDigits = integerString.length();
    int index = 0;

    // The minus sign is copied as is; only digits go through translation.
    if(integerString.charAt(index) == '-') {
      translatedNumber = translatedNumber + String.valueOf('-');
      index++;
      }

    for(; index < numberDigits; index++) {
      // Subtracting '0' turns each digit character into its value 0 to 9 for translateDigit.
      int digit = integerString.charAt(index) - '0';
      translatedDigit = TranslateContent.translateDigit(digit);
      translatedNumber = translatedNumber + translatedDigit;
      }

    if(numberDigits == 0) {
      translatedNumber = TranslateContent.translateDigit(0);
      numberDigits = 1;
      }

    FontMetrics fontmetric = getFontMetrics(font);
    int messageWidth = fontmetric.stringWidth(translatedNumber);
    int messageHeight = fontmetric.getHeight();

    if(rightJustified)
      tlX -= messageWidth;

    Message messageDrawable =
                      new Message(translatedNumber,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  font);
    addCommand(messageDrawable);
    }

  public void writeRealNumber(float number, int precision,
                                int tlX, int tlY, boolean rightJustified) {
    // Only positive values above 0.0001 and under 10 million with a non-negative precision are
    // written; zero, negatives, NaN and larger values add nothing and reset the list choice.
    if(!(number < 1e7f && number > 0.0001 && precision >= 0)) {
      commandsType = regular;
      return;
      }

    String translatedDigit;
    String translatedNumber = new String();
    // fractionDigits counts the digits kept after the point, and pointFound marks whether the
    // point has been passed.
    int fractionDigits = 0;
    boolean pointFound = false;

    // Float.toString writes values under 0.001 as 5.0E-4; the plain form is 0.00050.
    String floatString = new BigDecimal(Float.toString(number)).toPlainString();
    int index = 0;

    if(floatString.charAt(index) == '-') {
      translatedNumber = translatedNumber + String.valueOf('-');
      index++;
      }

    for(;index < floatString.length(); index++) {
      if(floatString.charAt(index) == '.') {
        pointFound = true;
        translatedNumber = translatedNumber + String.valueOf('.');
        }
      else {
        // Every digit before the point is kept, but digits after it only until precision of them
        // are in, so the value is cut off rather than rounded: 3.14159 with precision 2 gives
        // 3.14.
        if(!pointFound || fractionDigits < precision) {
          int digit = floatString.charAt(index) - '0';
          translatedDigit = TranslateContent.translateDigit(digit);
          translatedNumber = translatedNumber + translatedDigit;
          if(pointFound)
            fractionDigits++;
          }
        }
      }

    // Short fractions are padded with translated zeros, so 2.5 with precision 3 gives 2.500; the
    // point is always written, so precision 0 turns 7.0 into '7.'.
    for(;fractionDigits < precision; fractionDigits++) {
      translatedDigit = TranslateContent.translateDigit(0);
      translatedNumber = translatedNumber + translatedDigit;
      }

    FontMetrics fontmetric = getFontMetrics(font);
    int messageWidth = fontmetric.stringWidth(translatedNumber);
    int messageHeight = fontmetric.getHeight();

    if(rightJustified)
      tlX -= messageWidth;

    Message messageDrawable =
                      new Message(translatedNumber,
                                  tlX, tlY,
                                  messageWidth, messageHeight,
                                  font);
    addCommand(messageDrawable);
    }



  /**
   * Each shorter overload fills the missing color or thickness from the current line settings and
   * ends in the full form below.
   */
  public void drawLine(int positionX1, int positionY1,
                       int positionX2, int positionY2) {
    drawLine(positionX1, positionY1,
             positionX2, positionY2,
             lineColor, lineThickness);
    }

  public void drawLine(int positionX1, int positionY1,
                       int positionX2, int positionY2,
                       Color lColor) {
    drawLine(positionX1, positionY1,
             positionX2, positionY2,
             lColor, lineThickness);
    }

  public void drawLine(int positionX1, int positionY1,
                       int positionX2, int positionY2,
                       float lThickness) {
    drawLine(positionX1, positionY1,
             positionX2, positionY2,
             lineColor, lThickness);
    }

  public void drawLine(int positionX1, int positionY1,
                       int positionX2, int positionY2,
                       Color lColor, float lThickness) {
    // Thin lines are clamped up to 0.5 instead of being rejected; the 0 passed next is the solid
    // value used by lineType.
    if(lThickness < 0.5f)
      lThickness = 0.5f;
    Line line = new Line(positionX1, positionY1,
                         positionX2, positionY2,
                         0, lColor, lThickness, dashSize);
    addCommand(line);
    }


  /**
   * All dashed overloads end in the full form, which builds the Line with 1, the dashed value of
   * lineType, taking color and thickness from the line settings when they are not given.
   */
  public void drawDashedLine(int positionX1, int positionY1,
                             int positionX2, int positionY2, int type) {
    drawDashedLine(positionX1, positionY1,
                   positionX2, positionY2,
                   1, lineColor, lineThickness);
    }

  public void drawDashedLine(int positionX1, int positionY1,
                             int positionX2, int positionY2,
                             int type, Color lColor) {
    drawDashedLine(positionX1, positionY1,
                   positionX2, positionY2,
                   1, lColor, lineThickness);
    }

  public void drawDashedLine(int positionX1, int positionY1,
                             int positionX2, int positionY2,
                             int type, float lThickness) {
    drawDashedLine(positionX1, positionY1,
                   positionX2, positionY2,
                   1, lineColor, lThickness);
    }

  public void drawDashedLine(int positionX1, int positionY1,
                             int positionX2, int positionY2,
                             int type, Color lColor,
                             float lThickness) {
    if(lThickness < 0.5f)
      lThickness = 0.5f;
    Line line = new Line(positionX1, positionY1,
                         positionX2, positionY2,
                         1, lColor, lThickness, dashSize);
    addCommand(line);
    }


  public void drawArrow(int startX, int startY,
                        int endX, int endY,
                        Color aColor, float aThickness) {
    if(aThickness < 0.5f)
      aThickness = 0.5f;

    // Arrows use the same type values as lines, 0 here and 1 in drawDashedArrow, and share the
    // board's dash size.
    Arrow arrow = new Arrow(startX, startY,
                            endX, endY,
                            0, aColor, aThickness, dashSize);
    addCommand(arrow);
    }

  public void drawDashedArrow(int startX, int startY,
                              int endX, int endY,
                              int type, Color aColor, float aThickness) {
    if(aThickness < 0.5f)
      aThickness = 0.5f;


    Arrow arrow = new Arrow(startX, startY,
                            endX, endY,
                            1, aColor, aThickness, dashSize);
    addCommand(arrow);
    }


  /**
   * The shorter overloads pass a null fill color and the current line thickness.
   */
  public void drawRectangle(int tlX, int tlY, int w, int h) {
    drawRectangle(tlX, tlY, w, h, null, lineThickness);
    }

  public void drawRectangle(int tlX, int tlY, int w, int h, Color fColor) {
    drawRectangle(tlX, tlY, w, h, fColor, lineThickness);
    }

  public void drawRectangle(int tlX, int tlY, int w, int h,
                            float rThickness) {
    drawRectangle(tlX, tlY, w, h, null, rThickness);
    }

  public void drawRectangle(int tlX, int tlY, int w, int h, Color fColor,
                            float rThickness) {
    if(rThickness < 0.5f)
      rThickness = 0.5f;
    // The outline color is the foreground color at call time, not the line color;
    // drawHighlightRectangle and eraseArea swap the foreground around this call to choose it.
    Rectangle rectangle = new Rectangle(tlX, tlY, w, h,
                                        foregroundColor, rThickness, fColor);
    addCommand(rectangle);
    }


  public void drawCircle(int centerX, int centerY, int radius,
                         float sAngle, float eAngle) {
    // A circle is an ellipse whose width and height both equal the diameter; radius 30 gives a 60
    // by 60 ellipse at the same center.
    drawEllipse(centerX, centerY,
                radius + radius, radius + radius,
                sAngle, eAngle, null);
    }

  public void drawCircle(int centerX, int centerY, int radius,
                         float sAngle, float eAngle, Color fColor) {
    drawEllipse(centerX, centerY,
                radius + radius, radius + radius,
                sAngle, eAngle, fColor);
    }

  public void drawEllipse(int centerX, int centerY,
                          int w, int h,
                          float sAngle, float eAngle) {
    drawEllipse(centerX, centerY,
                          w, h,
                          sAngle, eAngle,
                      null);
    }

  public void drawEllipse(int centerX, int centerY,
                          int w, int h,
                          float sAngle, float eAngle,
                          Color fColor) {
    // Outline color and thickness come from the current foreground and line settings, and
    // setLineThickness already keeps that thickness at 0.5 or above.
    Ellipse ellipse = new Ellipse(centerX, centerY, w, h, sAngle, eAngle,
                                  foregroundColor, lineThickness, fColor);
    addCommand(ellipse);
    }


  public void drawPolygon(int[] positionX, int[] positionY, int totalPoints) {
    drawPolygon(positionX, positionY, totalPoints, null);
    }

  public void drawPolygon(int[] positionX, int[] positionY, int totalPoints,
                          Color fillColor) {
    // The point arrays and totalPoints go to Polygon as given, with the same outline rules as
    // drawEllipse.
    Polygon polygon = new Polygon(positionX, positionY, totalPoints,
                                  foregroundColor, lineThickness, fillColor);
    addCommand(polygon);
    }


  /**
   * Returns the list index for a resource name, reading and caching the image on first use, or -1
   * when it cannot be read.
   */
  private int checkLoadImage(String imageFile) {
    boolean found = false;
    int imageIndex = 0;
    // Linear search by name; the post-increment leaves imageIndex one past the match, which the
    // step below takes back.
    while(!found && imageIndex < localImages.size())
      if(imageFiles.get(imageIndex++).equals(imageFile))
        found = true;

    if(found)
      imageIndex--;
    else {
      Image localImage = null;
      imageIndex = -1;

      try {
        // The image is read from the class's own resource path, relative to this package. A name
        // that is not there gives a null URL, which ImageIO rejects with IllegalArgumentException.
        localImage = ImageIO.read(this.getClass().getResource(imageFile));
        }
        catch (IOException | IllegalArgumentException e) { }

      // The tracker waits on the image before it is cached; interruption or any other error in the
      // wait is ignored.
      MediaTracker tracker = new MediaTracker(this);
      tracker.addImage(localImage, 0);

      try{ tracker.waitForAll(); }catch(Exception e) {}

      // Only readable images are cached, so a name that failed is tried again on every later call.
      if(localImage != null) {
        imageFiles.add(imageFile);
        localImages.add(localImage);
        imageIndex = imageFiles.size() - 1;
        }
      }
    return imageIndex;
    }

  public void drawRegularImage(String imageFile, int tlX, int tlY, int w, int h) {
    // Only an index that passes this range check gets a DrawableImage; otherwise the list choice
    // is reset so that a highlight or permanent wrapper does not carry over.
    int imageIndex = checkLoadImage(imageFile);
    if(imageIndex >0 && imageIndex < localImages.size()) {
      DrawableImage image = new DrawableImage(localImages.get(imageIndex),
                                              tlX, tlY, w, h);
      addCommand(image);
      }
    else
      commandsType = regular;
    }


  public void clearHighlight() {
    // Clears only the highlight list and repaints the whole outer board area.
    if(highlightCommands != null)
      highlightCommands.clear();
    repaint(topLeftX, topLeftY, blackboardWidth, blackboardHeight);
    }

  public void writeHighlightCharacter(char c, int tlX, int tlY) {
    // Every highlight wrapper takes the same two steps: set commandsType, then call the regular
    // method, which files the item in the highlight list and resets the type.
    commandsType = highlight;
    writeCharacter(c, tlX, tlY);
    }

  public void writeHighlightString(String message, int tlX, int tlY, boolean rightJustified) {
    commandsType = highlight;
    writeString(message, tlX, tlY, rightJustified);
    }

  public void writeHighlightEnhancedString(String message, int tlX, int tlY,
                          boolean rightJustified,
                          int size, int style, int attribute) {
    commandsType = highlight;
    writeEnhancedString(message, tlX, tlY, rightJustified, size, style, attribute);
    }

  public void writeHighlightDigit(int digit, int tlX, int tlY) {
    commandsType = highlight;
    writeDigit(digit, tlX, tlY);
    }

  public void writeHighlightNumber(int number, int tlX, int tlY, boolean rightJustified) {
    commandsType = highlight;
    writeNumber(number, tlX, tlY, rightJustified);
    }

  public void writeHighlightRealNumber(float number, int precision,
                                       int tlX, int tlY, boolean rightJustified) {
    commandsType = highlight;
    writeRealNumber(number, precision, tlX, tlY, rightJustified);
    }



  public void drawHighlightLine(int positionX1, int positionY1,
                                int positionX2, int positionY2,
                                Color lColor, float lThickness) {
    commandsType = highlight;
    drawLine(positionX1, positionY1,
             positionX2, positionY2,
             lColor, lThickness);
    }

  public void drawHighlightDashedLine(int positionX1, int positionY1,
                                      int positionX2, int positionY2,
                                      int type, Color lColor, float lThickness) {
    commandsType = highlight;
    drawDashedLine(positionX1, positionY1,
                   positionX2, positionY2,
                   type, lColor, lThickness);
    }

  public void drawHighlightArrow(int startX, int startY,
                                 int endX, int endY,
                                 Color aColor, float aThickness) {
    commandsType = highlight;
    drawArrow(startX, startY,
              endX, endY,
              aColor, aThickness);
    }

  public void drawHighlightDashedArrow(int startX, int startY,
                                       int endX, int endY,
                                       int type, Color aColor, float aThickness) {
    commandsType = highlight;
    drawDashedArrow(startX, startY,
                    endX, endY,
                    type, aColor, aThickness);
    }


  public void drawHighlightRectangle(int tlX, int tlY, int w, int h,
                            Color lColor) {
    // Rectangle outlines take the foreground color, so it is swapped to lColor for this one call
    // and restored afterwards; commandsType is set first and addCommand resets it.
    commandsType = highlight;
    Color tempColor = getForegroundColor();
    setForegroundColor(lColor);
    drawRectangle(tlX, tlY, w, h);
    setForegroundColor(tempColor);
    }

  public void drawHighlightEllipse(int centerX, int centerY,
                       int w, int h, float sAngle, float eAngle,
                       Color fColor) {
    commandsType = highlight;
    drawEllipse(centerX, centerY, w, h, sAngle, eAngle, fColor);
    }

  public void drawHighlightPolygon(int[] positionX, int[] positionY, int totalPoints,
                          Color fColor) {
    commandsType = highlight;
    drawPolygon(positionX, positionY, totalPoints, fColor);
    }


  public void drawHighlightImage(String imageFile, int tlX, int tlY, int w, int h) {
    commandsType = highlight;
    drawRegularImage(imageFile, tlX, tlY, w, h);
    }



  public void clearPermanent() {
    if(permanentCommands != null)
      permanentCommands.clear();
    repaint(topLeftX, topLeftY, blackboardWidth, blackboardHeight);
    }

  public void writePermanentCharacter(char c, int tlX, int tlY) {
    // Permanent wrappers work the same way with the permanent list, which only clearPermanent
    // empties.
    commandsType = permanent;
    writeCharacter(c, tlX, tlY);
    }

  public void writePermanentString(String message, int tlX, int tlY, boolean rightJustified) {
    commandsType = permanent;
    writeString(message, tlX, tlY, rightJustified);
    }

  public void writePermanentEnhancedString(String message, int tlX, int tlY,
                          boolean rightJustified,
                          int size, int style, int attribute) {
    commandsType = permanent;
    writeEnhancedString(message, tlX, tlY, rightJustified, size, style, attribute);
    }

  public void writePermanentDigit(int digit, int tlX, int tlY) {
    commandsType = permanent;
    writeDigit(digit, tlX, tlY);
    }

  public void writePermanentNumber(int number, int tlX, int tlY, boolean rightJustified) {
    commandsType = permanent;
    writeNumber(number, tlX, tlY, rightJustified);
    }

  public void writePermanentRealNumber(float number, int precision,
                                       int tlX, int tlY, boolean rightJustified) {
    commandsType = permanent;
    writeRealNumber(number, precision, tlX, tlY, rightJustified);
    }



  public void drawPermanentLine(int positionX1, int positionY1,
                                int positionX2, int positionY2,
                                Color lColor, float lThickness) {
    commandsType = permanent;
    drawLine(positionX1, positionY1,
             positionX2, positionY2,
             lColor, lThickness);
    }

  public void drawPermanentDashedLine(int positionX1, int positionY1,
                                      int positionX2, int positionY2,
                                      int type, Color lColor, float lThickness) {
    commandsType = permanent;
    drawDashedLine(positionX1, positionY1,
             positionX2, positionY2,
             type, lColor, lThickness);
    }

  public void drawPermanentArrow(int startX, int startY,
                                 int endX, int endY,
                                 Color aColor, float aThickness) {
    commandsType = permanent;
    drawArrow(startX, startY,
              endX, endY,
              aColor, aThickness);
    }

  public void drawPermanentDashedArrow(int startX, int startY,
                                       int endX, int endY,
                                       int type, Color aColor, float aThickness) {
    commandsType = permanent;
    drawDashedArrow(startX, startY,
                    endX, endY,
                    type, aColor, aThickness);
    }


  public void drawPermanentRectangle(int tlX, int tlY, int w, int h,
                                     Color fColor) {
    commandsType = permanent;
    // Unlike drawHighlightRectangle, fColor here is the fill, and the outline stays in the current
    // foreground color.
    drawRectangle(tlX, tlY, w, h, fColor, lineThickness);
    }

  public void drawPermanentEllipse(int centerX, int centerY,
                               int w, int h, float sAngle, float eAngle,
                               Color fColor) {
    commandsType = permanent;
    drawEllipse(centerX, centerY, w, h, sAngle, eAngle, fColor);
    }

  public void drawPermanentPolygon(int[] positionX, int[] positionY, int totalPoints,
                          Color fColor) {
    commandsType = permanent;
    drawPolygon(positionX, positionY, totalPoints, fColor);
    }


  public void drawPermanentImage(String imageFile, int tlX, int tlY, int w, int h) {
    commandsType = permanent;
    drawRegularImage(imageFile, tlX, tlY, w, h);
    }


  public String getDeveloperName() { return developerName; }

  public void setDeveloperName(String developer) {
    // paintComponent draws this at the inner top left corner whenever it is not null.
    developerName = developer;
    }



  public void clearRegular() {
    // Clears only the regular list; permanent and highlight items stay.
    if(regularCommands != null)
      regularCommands.clear();
    repaint(topLeftX, topLeftY, blackboardWidth, blackboardHeight);
    }

  public void clean() {
    // Leaves the permanent list alone, so permanent items survive a clean.
    clearRegular();
    clearHighlight();
    }


  public void eraseArea(int tlX, int tlY, int w, int h) {
    if(regularCommands != null) {
      int index;

      // Walks backwards so that removing an item does not shift the ones still to be visited.
      for(index = regularCommands.size()-1; index >= 0; index--) {
        Drawable tempObject = regularCommands.get(index);
        // Items wholly inside the rectangle are removed outright.
        if(tempObject.isContained(tlX, tlY, w, h))
          regularCommands.remove(index);
        }

      boolean partiallyCovered = false;
      // Next, looks for any remaining item that only overlaps the area; the loop stops at the
      // first one found.
      for(index = 0; !partiallyCovered && index < regularCommands.size(); index++) {
        Drawable tempObject = regularCommands.get(index);
        if(tempObject.isOverlapped(tlX, tlY, w, h))
          partiallyCovered = true;
        }

      // An overlapping item cannot be cut, so a rectangle in the background color for both outline
      // and fill is drawn over the area; it becomes a command in the list commandsType selects,
      // normally regular, and a later erase that contains it removes it.
      if(partiallyCovered) {
        Color tempColor = this.foregroundColor;
        this.foregroundColor = this.backgroundColor;
        drawRectangle(tlX, tlY, w, h, this.backgroundColor);
        this.foregroundColor = tempColor;
        }

      repaint(topLeftX, topLeftY, blackboardWidth, blackboardHeight);
      }
    }


  /**
   * Attached to the panel in loadResources; every handler is empty, so mouse events change nothing
   * on the board.
   */
  class MyMouseAdapter implements MouseListener {
    int countMouse = 0;

    public void mouseClicked(MouseEvent mouseEvent) {
      }

    public void mousePressed(MouseEvent e) {
      }

    public void mouseReleased(MouseEvent e) {
      }

    public void mouseEntered(MouseEvent e) {
      }

    public void mouseExited(MouseEvent e) {
      }
  }


  private void listenToKeys() {
    // Focus is requested so the panel, and not another component, receives the key events.
    requestFocus();
    KeyListener[] keyListeners = this.getKeyListeners();

    // The adapter is added only when the panel has no key listener at all, so repeated accept
    // calls do not register it twice.
    if(keyListeners.length == 0)
      this.addKeyListener(myKeyAdapter);
    }

  private void ignoreKeys() {
    KeyListener[] keyListeners = this.getKeyListeners();

    // Called by every getAccepted method to stop the echo; the input state stays as it was.
    if(keyListeners.length != 0)
      this.removeKeyListener(myKeyAdapter);
    }

  class MyKeyAdapter implements KeyListener {
    public void keyPressed(KeyEvent keyEvent) { }

    public void keyReleased(KeyEvent keyEvent) { }

    /**
     * Called for each typed character; it edits acceptedString according to the mode fields, then
     * redraws the whole field if anything changed.
     */
    public void keyTyped(KeyEvent keyEvent) {
      char keyChar = keyEvent.getKeyChar();

      if(acceptInput) {
        boolean rewrite = false;

        if(acceptDigit) {
          // In numeric mode a digit is appended while the digit budget lasts; once numberDigits
          // reaches 0 the new digit replaces the last character, so a full two-digit field showing
          // 12 becomes 13 when 3 is typed.
          if(keyChar  >= '0' && keyChar <= '9') {
            if(numberDigits > 0) {
              acceptedString = acceptedString + keyChar;
              rewrite = true;
              numberDigits--;
              fieldWidthLeft--;
              }
            else {
              acceptedString = acceptedString.substring(0, acceptedString.length()-1) +
                               keyChar;
              rewrite = true;
              }
            }
          else {
            // A plus or minus is taken only as the first character, which is checked by fieldWidth
            // still equalling fieldWidthLeft, and only while a slot is left.
            if(acceptSign && fieldWidth == fieldWidthLeft &&
               (keyChar == '+' || keyChar == '-')) {
              if(fieldWidthLeft > 0) {
                acceptedString = acceptedString + keyChar;
                rewrite = true;
                fieldWidthLeft--;
                }
              }
            else {
              // The point is taken once: acceptDecimal is cleared on use and is set again only
              // when backspace removes the point.
              if(acceptDecimal && keyChar == '.') {
                if(fieldWidthLeft > 0) {
                  acceptDecimal = false;
                  acceptedString = acceptedString + keyChar;
                  rewrite = true;
                  fieldWidthLeft--;
                  }
                }
              else {
                // Backspace works only if something was typed; it drops the last character, gives
                // its slot back, and restores its digit or point allowance, judged from the
                // removed character saved in keyChar.
                if(keyChar == '\b' && fieldWidth > fieldWidthLeft) {
                  keyChar = acceptedString.charAt(acceptedString.length()-1);
                  if(acceptedString.length() == 1)
                    acceptedString = "";
                  else
                    acceptedString = acceptedString.substring(0, acceptedString.length()-1);
                  rewrite = true;
                  fieldWidthLeft++;
                  if(keyChar >= '0' && keyChar <= '9')
                    numberDigits++;
                  else
                    if(keyChar == '.')
                      acceptDecimal = true;
                  }
                }
              }
            }
          }
        else {
          // In text mode backspace works as in numeric mode but without the digit or point
          // bookkeeping.
          if(keyChar == '\b') {
            if(fieldWidth > fieldWidthLeft) {
              keyChar = acceptedString.charAt(acceptedString.length()-1);
              if(acceptedString.length() == 1)
                acceptedString = "";
              else
                acceptedString = acceptedString.substring(0, acceptedString.length()-1);
              rewrite = true;
              fieldWidthLeft++;
              }
            }
          else {
            // Any character other than newline is appended while slots remain; in a full field it
            // replaces the last one.
            if(keyChar != '\n') {
              if(fieldWidthLeft > 0) {
                acceptedString = acceptedString + keyChar;
                rewrite = true;
                fieldWidthLeft--;
                }
              else {
                acceptedString = acceptedString.substring(0, acceptedString.length()-1) +
                                 keyChar;
                rewrite = true;
                }
              }
            }
          }

        if(rewrite) {
          int currentFontSize = font.getSize();
          // The field box is erased one pixel out on every side and is fieldWidth font-size cells
          // wide: with size 12 and 4 slots at 100,50 that is 49 by 13 from 99,49.
          eraseArea(displayPositionX-1, displayPositionY-1,
                    fieldWidth * currentFontSize + 1, currentFontSize + 1);
          // Each character is redrawn at a fixed pitch equal to the font size, so in that example
          // the cells start at x 100, 112, 124 and 136; digits go through writeDigit for
          // translation and other characters through writeCharacter as typed.
          for(int index = 0; index < acceptedString.length(); index++) {
            keyChar = acceptedString.charAt(index);
            if(keyChar >= '0' && keyChar <= '9')
              writeDigit(acceptedString.charAt(index) - '0',
                         displayPositionX+currentFontSize*index,
                         displayPositionY);
            else
              writeCharacter(acceptedString.charAt(index),
                         displayPositionX+currentFontSize*index,
                         displayPositionY);
            }
          }
        }
      }
    }

  /**
   * Whole numbers get exactly numDigits slots, and a sign is still allowed but uses one of them,
   * so acceptWholeNumber(3) holds at most '-12'.
   */
  public void acceptWholeNumber(int numDigits, int positionX, int positionY) {
    acceptedInteger = 0;
    acceptedString = "";
    acceptInput = true;
    acceptDigit = true;
    acceptSign = true;
    acceptDecimal = false;
    numberDigits = numDigits;
    fieldWidth = numDigits;
    fieldWidthLeft = fieldWidth;
    displayPositionX = positionX;
    displayPositionY = positionY;
    listenToKeys();
    }

  public int getAcceptedWholeNumber() {
    ignoreKeys();
    acceptedInteger = 0; //default value
    // A value is parsed only when at least one digit was typed, since numberDigits starts at
    // fieldWidth; a parse failure is caught and leaves 0.
    if(numberDigits < fieldWidth)
      try {
        acceptedInteger = Integer.parseInt(acceptedString);
        } catch(NumberFormatException e) {}
    return acceptedInteger;
    }

  public void acceptInteger(int numDigits, int positionX, int positionY) {
    acceptedInteger = 0;
    acceptedString = "";
    acceptInput = true;
    acceptDigit = true;
    acceptSign = true;
    acceptDecimal = false;
    numberDigits = numDigits;
    // One extra slot makes room for a sign, so acceptInteger(3) fits '-123'.
    fieldWidth = numDigits+1;
    fieldWidthLeft = fieldWidth;
    displayPositionX = positionX;
    displayPositionY = positionY;
    listenToKeys();
    }

  public int getAcceptedInteger() {
    ignoreKeys();
    acceptedInteger = 0; //default value
    // numDigits equals fieldWidth - 1, so this again means at least one digit was typed; for '-42'
    // with 3 digits numberDigits is 1 and the result is -42.
    if(numberDigits < fieldWidth-1)
      try {
        acceptedInteger = Integer.parseInt(acceptedString);
        } catch(NumberFormatException e) {}
    return acceptedInteger;
    }

  public void acceptDecimalNumber(int numDigits, int positionX, int positionY) {
    acceptedInteger = 0;
    acceptedString = "";
    acceptInput = true;
    acceptDigit = true;
    acceptSign = true;
    acceptDecimal = true;
    numberDigits = numDigits;
    // Two extra slots hold a sign and the single point.
    fieldWidth = numDigits+2;
    fieldWidthLeft = fieldWidth;
    displayPositionX = positionX;
    displayPositionY = positionY;
    listenToKeys();
    }

  public float getAcceptedDecimalNumber() {
    ignoreKeys();
    acceptedFloat = 0.0f; //default value
    // Parsed only after at least one digit was typed; '-.5' parses to -0.5, and a parse failure
    // leaves 0.0.
    if(numberDigits < fieldWidth-2)
      try {
        acceptedFloat = Float.parseFloat(acceptedString);
        } catch(NumberFormatException e) {}
    return acceptedFloat;
    }

  public void acceptString(int numChars, int positionX, int positionY) {
    acceptedString = "";
    acceptInput = true;
    acceptDigit = false;
    // Text mode sets no digit rules; acceptSign and acceptDecimal keep their earlier values, but
    // keyTyped never reads them while acceptDigit is false.
    fieldWidth = numChars;
    fieldWidthLeft = fieldWidth;
    displayPositionX = positionX;
    displayPositionY = positionY;
    listenToKeys();
    }

  public String getAcceptedString() {
    ignoreKeys();
    // Returns the raw text without parsing, or an empty string if nothing was typed.
    return acceptedString;
    }


  @Override
  public void paintComponent(Graphics g) {
    // super.paintComponent clears the panel with its own background before the board is drawn.
    super.paintComponent(g);
    Graphics2D g2d = (Graphics2D)g;
    
    // antialiasing for smoothness
    
  	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
            			 RenderingHints.VALUE_ANTIALIAS_ON);
     
  	g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
           				 RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    
    g2d.setColor(getForegroundColor());
    g2d.setFont(new Font("Arial", Font.BOLD, getFontSize()));
    g2d.setStroke(new BasicStroke(lineThickness));
    // The backdrop image is stretched over the whole outer area, border included; it must have
    // loaded, since its index is used directly.
    g2d.drawImage(localImages.get(blackboardImage),
           topLeftX,
           topLeftY,
           blackboardWidth,
           blackboardHeight,
           null);

    Color tempColor = g2d.getColor();
    g2d.setColor(Color.LIGHT_GRAY);
    // Credit and developer text use the board font at 12 points, whatever the current font size.
    g2d.setFont(font.deriveFont(12.0f));
    
    // A fixed credit line in light gray sits 12 pixels below the inner area's bottom edge, inside
    // the border.
    g2d.drawString("Blackboard Concept and Design : Jordan Vale    Construction : Casey Morrow, Riley Stone",
        getTopLeftX(), getTopLeftY() + getBlackboardHeight() + 12);
    String developer = getDeveloperName();
    if(developer != null) {
      // The developer name's baseline is the inner top edge, so the text rises into the top
      // border.
      g2d.drawString(developer,
                   getTopLeftX(),
                   getTopLeftY());
      }
    // Font and color are restored before any command is drawn.
    g2d.setFont(font);
    g2d.setColor(tempColor);

    tempColor = getBackgroundColor();
    // With the Color.BLACK constant as the background, the backdrop image shows through; any other
    // background color object is filled over the inner area.
    if(tempColor != Color.BLACK) {
      tempColor = g2d.getColor();
      g2d.setColor(getBackgroundColor());
      g2d.fillRect(getTopLeftX(), getTopLeftY(),
                   getBlackboardWidth(), getBlackboardHeight());
      g2d.setColor(tempColor);
      }

    if(permanentCommands != null) {
      // Permanent items go first, so everything else is drawn over them.
      for(int index=0; index<permanentCommands.size(); index++) {
        Drawable tempObject = permanentCommands.get(index);
        tempObject.draw(g);
        }
      }
    if(regularCommands != null) {
      for(int index=0; index<regularCommands.size(); index++) {
        Drawable tempObject = regularCommands.get(index);
        // A regular item that is not yet drawn gets the chalk animation over its box before it is
        // painted; isDrawn decides whether later repaints skip the animation.
        if(!tempObject.isDrawn())
          animateCursor(tempObject.getTopLeftX(), tempObject.getTopLeftY(),
                        tempObject.getRectangleWidth(), tempObject.getRectangleHeight());
        tempObject.draw(g);
        }
      }
    if(highlightCommands != null) {
      for(int index=0; index<highlightCommands.size(); index++) {
        Drawable tempObject = highlightCommands.get(index);
        tempObject.draw(g);
        // Highlight items are animated after drawing, on every repaint, with no isDrawn check.
        animateCursor(tempObject.getTopLeftX(), tempObject.getTopLeftY(),
                      tempObject.getRectangleWidth(), tempObject.getRectangleHeight());
        }
      }
    }
  }
