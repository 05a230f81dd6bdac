/*
 * Checks the three layers. Highlights paint over regular and permanent items, and permanent items
 * paint under regular ones. Each clear call empties only its own layer. One call of each write and
 * draw kind, for the highlight and the permanent layer, is replayed over the same watched area.
 * Every call must change the area, and clearing its layer must restore the area exactly. A final
 * test checks that layer calls which add nothing do not make the next plain call join their layer.
 */
package blackboard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** Jobs 6 and 7: highlights paint on top and permanent items underneath, each cleared alone. */
class LayersTest
   {
   /**
    * Each call paints inside the watched area 80..280 by 80..180, so each must change what area
    * returns.
    */
   private static final List<Consumer<Blackboard>> HIGHLIGHTS = List.of(
         board -> board.writeHighlightCharacter('H', 100, 100),
         board -> board.writeHighlightString("Hi", 100, 100, false),
         board -> board.writeHighlightEnhancedString("Hi", 100, 100, false, 20, Font.BOLD, 0),
         board -> board.writeHighlightDigit(7, 100, 100),
         board -> board.writeHighlightNumber(-42, 100, 100, false),
         board -> board.writeHighlightRealNumber(2.5f, 1, 100, 100, false),
         board -> board.drawHighlightLine(100, 100, 200, 150, Color.YELLOW, 3f),
         board -> board.drawHighlightDashedLine(100, 100, 200, 150, 0, Color.YELLOW, 3f),
         board -> board.drawHighlightArrow(100, 100, 200, 150, Color.YELLOW, 3f),
         board -> board.drawHighlightDashedArrow(100, 100, 200, 150, 0, Color.YELLOW, 3f),
         board -> board.drawHighlightRectangle(100, 100, 100, 50, Color.YELLOW),
         board -> board.drawHighlightEllipse(150, 125, 100, 50, 0, 360, Color.YELLOW),
         board -> board.drawHighlightPolygon(new int[] {100, 200, 150}, new int[] {100, 100, 150}, 3, Color.YELLOW),
         board -> board.drawHighlightImage("correct.png", 100, 100, 100, 50));

   private static final List<Consumer<Blackboard>> PERMANENTS = List.of(
         board -> board.writePermanentCharacter('H', 100, 100),
         board -> board.writePermanentString("Hi", 100, 100, false),
         board -> board.writePermanentEnhancedString("Hi", 100, 100, false, 20, Font.BOLD, 0),
         board -> board.writePermanentDigit(7, 100, 100),
         board -> board.writePermanentNumber(-42, 100, 100, false),
         board -> board.writePermanentRealNumber(2.5f, 1, 100, 100, false),
         board -> board.drawPermanentLine(100, 100, 200, 150, Color.YELLOW, 3f),
         board -> board.drawPermanentDashedLine(100, 100, 200, 150, 0, Color.YELLOW, 3f),
         board -> board.drawPermanentArrow(100, 100, 200, 150, Color.YELLOW, 3f),
         board -> board.drawPermanentDashedArrow(100, 100, 200, 150, 0, Color.YELLOW, 3f),
         board -> board.drawPermanentRectangle(100, 100, 100, 50, Color.YELLOW),
         board -> board.drawPermanentEllipse(150, 125, 100, 50, 0, 360, Color.YELLOW),
         board -> board.drawPermanentPolygon(new int[] {100, 200, 150}, new int[] {100, 100, 150}, 3, Color.YELLOW),
         board -> board.drawPermanentImage("correct.png", 100, 100, 100, 50));

   /**
    * Paints the board and returns the watched area 80..280 by 80..180 as RGB values.
    */
   private static int[] area(Blackboard board)
      {
      return Painted.area(Painted.paint(board), 80, 80, 200, 100);
      }

   @Test
   void highlightsPaintOverTheOtherLayersAndClearAlone()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      // The highlight image is drawn first, yet its green must show at 420,420 over the blue
      // regular square and the red permanent one drawn after it.
      board.drawHighlightImage("correct.png", 400, 400, 50, 50);
      board.drawRectangle(390, 390, 100, 100, Color.BLUE);
      board.drawPermanentRectangle(380, 380, 120, 120, Color.RED);
      assertEquals(Color.GREEN, Painted.at(Painted.paint(board), 420, 420));
      board.clearHighlight();
      // With the highlight gone, the regular blue square paints over the permanent red one.
      assertEquals(Color.BLUE, Painted.at(Painted.paint(board), 420, 420));

      // The blue square sits inside the watched area, so each highlight is checked against a layer
      // that already holds a regular item.
      board.drawRectangle(140, 110, 20, 20, Color.BLUE);
      int[] regular = area(board);
      for (int call = 0; call < HIGHLIGHTS.size(); call++)
         {
         HIGHLIGHTS.get(call).accept(board);
         assertFalse(Arrays.equals(regular, area(board)), "call " + call + " paints");
         board.clearHighlight();
         assertArrayEquals(regular, area(board), "call " + call + " is a highlight");
         }
      }

   @Test
   void permanentItemsPaintUnderneathAndSurviveTheOtherClears()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      board.drawPermanentImage("correct.png", 400, 400, 50, 50);
      board.drawRectangle(410, 410, 20, 20, Color.BLUE);
      assertEquals(Color.BLUE, Painted.at(Painted.paint(board), 420, 420));
      // The image covers 400..450 and the square 410..430. So 420,420 shows the regular blue over
      // the permanent image, while 405,405 shows the image.
      assertEquals(Color.GREEN, Painted.at(Painted.paint(board), 405, 405));
      board.clearPermanent();
      assertEquals(Color.BLUE, Painted.at(Painted.paint(board), 420, 420));
      // Clearing the permanent layer leaves the regular square, and only the image area returns to
      // the board.
      assertEquals(Painted.BOARD, Painted.at(Painted.paint(board), 405, 405));

      // The square at 410..430 lies outside the watched area, so this is the area with nothing in
      // it.
      int[] empty = area(board);
      for (int call = 0; call < PERMANENTS.size(); call++)
         {
         PERMANENTS.get(call).accept(board);
         int[] permanent = area(board);
         assertFalse(Arrays.equals(empty, permanent), "call " + call + " paints");
         // Neither clearRegular nor clean may touch a permanent item, so the area must match what
         // the call painted.
         board.clearRegular();
         board.clean();
         assertArrayEquals(permanent, area(board), "call " + call + " survives");
         // After clearPermanent the area must equal the empty one, which shows the call went only
         // to the permanent layer.
         board.clearPermanent();
         assertArrayEquals(empty, area(board), "call " + call + " is permanent");
         }
      }

   @Test
   void aLayerCallThatAddsNothingLeavesTheNextItemRegular()
      {
      Blackboard board = new Blackboard(0, 0, 800, 600);
      // A string of spaces writes nothing, and the missing image adds nothing. The rectangles
      // after each call must still be regular: they survive clearHighlight and are removed by
      // clearRegular.
      board.writeHighlightString("   ", 100, 100, false);
      board.drawRectangle(200, 200, 50, 50, Color.BLUE);
      board.drawPermanentImage("missing.png", 1, 1, 2, 2);
      board.drawRectangle(300, 200, 50, 50, Color.BLUE);
      board.clearHighlight();
      BufferedImage painted = Painted.paint(board);
      assertEquals(Color.BLUE, Painted.at(painted, 220, 220));
      assertEquals(Color.BLUE, Painted.at(painted, 320, 220));
      board.clearRegular();
      painted = Painted.paint(board);
      assertEquals(Painted.BOARD, Painted.at(painted, 220, 220));
      assertEquals(Painted.BOARD, Painted.at(painted, 320, 220));
      }
   }
