/*
 * Checks two things. First, the board's position and size getters and setters describe the inner
 * area, leaving out a border of three percent on each side. Second, the line and font setters
 * refuse values outside their ranges and keep the previous value. It paints the resized board to
 * confirm where the outer board really lies. For fonts it reads the size, style and text
 * attributes back from getFont.
 */
package blackboard;

import static blackboard.Painted.BOARD;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Job 2: position and size without the border, and the line and font settings' rules. */
class BoardSettingsTest
   {
   @Test
   void positionAndSizeLeaveOutTheThreePercentBorder()
      {
      // For 1000 by 500, three percent gives a border of 30 across and 15 down. So the inner
      // corner is 30,15, the inner width is 1000 - 2*30 = 940 and the inner height is 500 - 2*15 =
      // 470.
      Blackboard board = new Blackboard(0, 0, 1000, 500);
      assertEquals(30, board.getTopLeftX());
      assertEquals(15, board.getTopLeftY());
      assertEquals(940, board.getBlackboardWidth());
      assertEquals(470, board.getBlackboardHeight());

      // An inner 470 by 235 means an outer 500 by 250, so the border is 15 across and about 7
      // down. The inner corner 115,107 then puts the outer corner at 100,100, as the pixel checks
      // below confirm.
      board.setBlackboardWidth(470);
      board.setBlackboardHeight(235);
      board.setTopLeftX(115);
      board.setTopLeftY(107);
      assertEquals(115, board.getTopLeftX());
      assertEquals(107, board.getTopLeftY());
      assertEquals(470, board.getBlackboardWidth());
      assertEquals(235, board.getBlackboardHeight());
      // The outer board now runs from (100, 100) to (600, 350)
      BufferedImage image = Painted.paint(board);
      assertNotEquals(BOARD, Painted.at(image, 98, 200));
      assertEquals(BOARD, Painted.at(image, 101, 101));
      assertEquals(BOARD, Painted.at(image, 598, 348));
      assertNotEquals(BOARD, Painted.at(image, 602, 200));
      }

   @Test
   void lineAndFontSettingsIgnoreValuesOutOfRange()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      // 0.4 is out of range, so the thickness stays 5. A line at y 100 then covers y 98 and y 102,
      // which a thickness under one would not.
      board.setLineThickness(5f);
      board.setLineThickness(0.4f);
      board.drawLine(100, 100, 300, 100, Color.RED);
      BufferedImage image = Painted.paint(board);
      assertEquals(Color.RED, Painted.at(image, 200, 98));
      assertEquals(Color.RED, Painted.at(image, 200, 102));

      // Type 2 is refused, so the getter still reads 1.
      board.setLineType(1);
      board.setLineType(2);
      assertEquals(1, board.getLineType());

      // 6 is refused by this setter, so the size stays 20 and the font built from it is also 20.
      board.setFontSize(20);
      board.setFontSize(6);
      assertEquals(20, board.getFontSize());
      assertEquals(20, board.getFont().getSize());

      // Style 4 lies outside the four plain, bold and italic combinations, so bold italic (3) is
      // kept.
      board.setFontStyle(Font.BOLD + Font.ITALIC);
      board.setFontStyle(4);
      assertEquals(3, board.getFontStyle());
      assertEquals(Font.BOLD + Font.ITALIC, board.getFont().getStyle());

      // The two flags combine into the value 9. The font then carries underline and strikethrough
      // but no superscript attribute, and keeps its size.
      board.setFontAttribute(Blackboard.UNDERLINE | Blackboard.STRIKETHROUGH);
      assertEquals(9, board.getFontAttribute());
      Map<TextAttribute, ?> attributes = board.getFont().getAttributes();
      assertEquals(TextAttribute.UNDERLINE_ON, attributes.get(TextAttribute.UNDERLINE));
      assertEquals(TextAttribute.STRIKETHROUGH_ON, attributes.get(TextAttribute.STRIKETHROUGH));
      assertNull(attributes.get(TextAttribute.SUPERSCRIPT));
      assertEquals(20, board.getFont().getSize(), "attributes keep the size");

      // With both superscript and subscript flags set, the test expects the font to end up with
      // the subscript value.
      board.setFontAttribute(Blackboard.SUPERSCRIPT | Blackboard.SUBSCRIPT);
      assertEquals(TextAttribute.SUPERSCRIPT_SUB,
                   board.getFont().getAttributes().get(TextAttribute.SUPERSCRIPT));
      }
   }
