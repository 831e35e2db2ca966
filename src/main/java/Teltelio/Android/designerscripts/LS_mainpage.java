/*
 * Lays out the main page by setting the position and size of each named view from the screen
 * width, height and scale, after the designer's automatic scaling has run. Views are chained: most
 * tops come from the bottom (top plus height) of a view placed earlier, so the statements must
 * keep their order, since each reads values written above it. The groups are the header, the main
 * panel with a centred column of equal-width buttons and a background picture, the web panel with
 * two half-width buttons and stacked pages, the SMS panel with its lists and buttons, and the food
 * panel, whose own height and top are derived last from its children. Each lookup uses a fixed
 * key, so a layout lacking any of these names fails with a NullPointerException.
 */
package Teltelio.Android.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainpage {
    /**
     * Fractions such as 0.8 or 0.5 are taken of width or height, while fixed offsets such as 10 or
     * 20 are multiplied by scale; each (int) cast truncates, so sums of separately truncated parts
     * can differ from the whole by a pixel.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Scaling runs before any explicit setting, so sizes not set below, such as most buttons'
        // heights, keep their scaled designer values, while everything set below overrides them.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        views.get("headerpic").vw.setLeft(0);
        views.get("headerpic").vw.setTop((int) (10.0d * scale));
        views.get("headerpic").vw.setWidth((int) (1.0d * width));
        views.get("mainpanel").vw.setLeft(0);
        views.get("mainpanel").vw.setWidth((int) (1.0d * width));
        // mainpanel starts at the header's bottom and takes the rest of the screen; with height
        // 1920, scale 2 and a header 300 tall, the top is 20 + 300 = 320 and the height 1920 - 320
        // = 1600.
        views.get("mainpanel").vw.setTop(views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight());
        views.get("mainpanel").vw.setHeight((int) (1.0d * height - (views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight())));
        views.get("menubutton").vw.setTop((int) (20.0d * scale));
        views.get("menubutton").vw.setWidth((int) (0.8d * width));
        // Centres the button: with width 1000 it is 800 wide and its left is 500 - 800/2 = 100;
        // the integer division rounds an odd width down.
        views.get("menubutton").vw.setLeft((int) ((0.5d * width) - (views.get("menubutton").vw.getWidth() / 2)));
        // Each following button sits directly under the previous one and copies menubutton's width
        // and left, so the column shares one width and left edge; heights are never set here, so
        // the scaled designer heights decide the spacing.
        views.get("orderbutton").vw.setTop(views.get("menubutton").vw.getTop() + views.get("menubutton").vw.getHeight());
        views.get("orderbutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("orderbutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("smsordbutton").vw.setTop(views.get("orderbutton").vw.getTop() + views.get("orderbutton").vw.getHeight());
        views.get("smsordbutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("smsordbutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("staffbutton").vw.setTop(views.get("smsordbutton").vw.getTop() + views.get("smsordbutton").vw.getHeight());
        views.get("staffbutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("staffbutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("covid19button").vw.setTop(views.get("staffbutton").vw.getTop() + views.get("staffbutton").vw.getHeight());
        views.get("covid19button").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("covid19button").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("memorybutton").vw.setTop(views.get("covid19button").vw.getTop() + views.get("covid19button").vw.getHeight());
        views.get("memorybutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("memorybutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("aboutbutton").vw.setTop(views.get("memorybutton").vw.getTop() + views.get("memorybutton").vw.getHeight());
        views.get("aboutbutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("aboutbutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("exitbutton").vw.setTop(views.get("aboutbutton").vw.getTop() + views.get("aboutbutton").vw.getHeight());
        views.get("exitbutton").vw.setWidth(views.get("menubutton").vw.getWidth());
        views.get("exitbutton").vw.setLeft(views.get("menubutton").vw.getLeft());
        views.get("bgpic").vw.setWidth((int) (0.96d * width));
        // Left at 2% and width 0.98w - 0.02w make the picture span from 2% to 98% of the width.
        views.get("bgpic").vw.setLeft((int) (0.02d * width));
        views.get("bgpic").vw.setWidth((int) ((0.98d * width) - (0.02d * width)));
        // bgpic starts 20*scale below exitbutton, and its height subtracts that same top from
        // mainpanel's height less 10*scale, so its bottom sits 10*scale above mainpanel's bottom;
        // if the buttons reach that low the height comes out zero or negative.
        views.get("bgpic").vw.setTop((int) (views.get("exitbutton").vw.getTop() + views.get("exitbutton").vw.getHeight() + (20.0d * scale)));
        views.get("bgpic").vw.setHeight((int) ((views.get("mainpanel").vw.getHeight() - (10.0d * scale)) - (views.get("exitbutton").vw.getTop() + views.get("exitbutton").vw.getHeight() + (20.0d * scale))));
        views.get("webpanel").vw.setLeft(0);
        views.get("webpanel").vw.setWidth((int) (1.0d * width));
        // webpanel leaves a 10*scale gap under the header and then fills to the bottom of the
        // screen.
        views.get("webpanel").vw.setTop((int) (views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight() + (10.0d * scale)));
        views.get("webpanel").vw.setHeight((int) ((1.0d * height) - (views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight() + (10.0d * scale))));
        // homebutton and refreshbutton split the top row in halves; tops of 0 put them at the
        // panel's top edge, as the heights below treat these tops as offsets inside webpanel.
        views.get("homebutton").vw.setLeft(0);
        views.get("homebutton").vw.setTop(0);
        views.get("homebutton").vw.setWidth((int) (0.5d * width));
        views.get("refreshbutton").vw.setLeft(views.get("homebutton").vw.getLeft() + views.get("homebutton").vw.getWidth());
        views.get("refreshbutton").vw.setTop(0);
        views.get("refreshbutton").vw.setWidth((int) (0.5d * width));
        views.get("proglabel").vw.setLeft(0);
        views.get("proglabel").vw.setTop(views.get("homebutton").vw.getTop() + views.get("homebutton").vw.getHeight());
        views.get("proglabel").vw.setWidth((int) (1.0d * width));
        views.get("progressbars").vw.setLeft(0);
        views.get("progressbars").vw.setWidth((int) (1.0d * width));
        views.get("progressbars").vw.setTop(views.get("proglabel").vw.getTop() + views.get("proglabel").vw.getHeight());
        // progressbars fills from under proglabel to webpanel's bottom.
        views.get("progressbars").vw.setHeight(views.get("webpanel").vw.getHeight() - (views.get("proglabel").vw.getTop() + views.get("proglabel").vw.getHeight()));
        views.get("webpage1").vw.setLeft(0);
        views.get("webpage1").vw.setWidth((int) (1.0d * width));
        // webpage1 fills from under the button row to webpanel's bottom, so it covers the same
        // area as proglabel and progressbars.
        views.get("webpage1").vw.setTop(views.get("homebutton").vw.getTop() + views.get("homebutton").vw.getHeight());
        views.get("webpage1").vw.setHeight(views.get("webpanel").vw.getHeight() - (views.get("homebutton").vw.getTop() + views.get("homebutton").vw.getHeight()));
        views.get("webpage2").vw.setLeft(0);
        views.get("webpage2").vw.setWidth((int) (1.0d * width));
        views.get("webpage2").vw.setTop(views.get("webpage1").vw.getTop());
        // The height expression top + height - top reduces to webpage1's height, so webpage2 to
        // webpage6 take exactly webpage1's frame and lie on top of one another.
        views.get("webpage2").vw.setHeight(views.get("webpage1").vw.getTop() + views.get("webpage1").vw.getHeight() - views.get("webpage1").vw.getTop());
        views.get("webpage3").vw.setLeft(0);
        views.get("webpage3").vw.setWidth((int) (1.0d * width));
        views.get("webpage3").vw.setTop(views.get("webpage1").vw.getTop());
        views.get("webpage3").vw.setHeight(views.get("webpage1").vw.getTop() + views.get("webpage1").vw.getHeight() - views.get("webpage1").vw.getTop());
        views.get("webpage4").vw.setLeft(0);
        views.get("webpage4").vw.setWidth((int) (1.0d * width));
        views.get("webpage4").vw.setTop(views.get("webpage1").vw.getTop());
        views.get("webpage4").vw.setHeight(views.get("webpage1").vw.getTop() + views.get("webpage1").vw.getHeight() - views.get("webpage1").vw.getTop());
        views.get("webpage5").vw.setLeft(0);
        views.get("webpage5").vw.setWidth((int) (1.0d * width));
        views.get("webpage5").vw.setTop(views.get("webpage1").vw.getTop());
        views.get("webpage5").vw.setHeight(views.get("webpage1").vw.getTop() + views.get("webpage1").vw.getHeight() - views.get("webpage1").vw.getTop());
        views.get("webpage6").vw.setLeft(0);
        views.get("webpage6").vw.setWidth((int) (1.0d * width));
        views.get("webpage6").vw.setTop(views.get("webpage1").vw.getTop());
        views.get("webpage6").vw.setHeight(views.get("webpage1").vw.getTop() + views.get("webpage1").vw.getHeight() - views.get("webpage1").vw.getTop());
        views.get("smspanel").vw.setLeft(0);
        views.get("smspanel").vw.setWidth((int) (1.0d * width));
        // smspanel gets the same frame as mainpanel, directly under the header down to the screen
        // bottom.
        views.get("smspanel").vw.setTop(views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight());
        views.get("smspanel").vw.setHeight((int) ((1.0d * height) - (views.get("headerpic").vw.getTop() + views.get("headerpic").vw.getHeight())));
        views.get("smslab").vw.setLeft((int) (0.05d * width));
        views.get("smslab").vw.setTop((int) (10.0d * scale));
        views.get("smslab").vw.setWidth((int) (0.9d * width));
        views.get("smstext").vw.setLeft((int) (0.05d * width));
        views.get("smstext").vw.setTop(views.get("smslab").vw.getTop() + views.get("smslab").vw.getHeight());
        views.get("smstext").vw.setWidth((int) (0.9d * width));
        views.get("smstext").vw.setHeight((int) (0.25d * height));
        views.get("smslab2").vw.setLeft((int) (0.05d * width));
        views.get("smslab2").vw.setTop(views.get("smslab").vw.getTop());
        views.get("smslab2").vw.setWidth((int) (0.9d * width));
        // menulist gets what remains of smspanel after smslab2, the two bottom buttons and
        // 25*scale; the buttons' heights are their scaled designer values, since only their tops
        // and widths are set later. Example: panel 1600, smslab2 80, buttons 100 each, scale 2
        // gives 1600 - (80 + 200 + 50) = 1270.
        views.get("menulist").vw.setHeight((int) (views.get("smspanel").vw.getHeight() - (views.get("smslab2").vw.getHeight() + (views.get("exitsmsbutton").vw.getHeight() + views.get("smsbutton").vw.getHeight()) + (25.0d * scale))));
        views.get("smstext").vw.setLeft((int) (0.05d * width));
        views.get("smstext").vw.setWidth((int) (0.9d * width));
        views.get("smstext").vw.setTop(views.get("smslab").vw.getTop() + views.get("smslab").vw.getHeight());
        // Replaces the 0.25*height set earlier, so the text box and the list occupy the same area.
        views.get("smstext").vw.setHeight(views.get("menulist").vw.getHeight());
        views.get("menulist").vw.setLeft((int) (0.05d * width));
        views.get("menulist").vw.setWidth((int) (0.9d * width));
        views.get("menulist").vw.setTop(views.get("smslab").vw.getTop() + views.get("smslab").vw.getHeight());
        // orderlist copies menulist's frame exactly and overlaps it.
        views.get("orderlist").vw.setLeft(views.get("menulist").vw.getLeft());
        views.get("orderlist").vw.setWidth(views.get("menulist").vw.getWidth());
        views.get("orderlist").vw.setTop(views.get("menulist").vw.getTop());
        views.get("orderlist").vw.setHeight(views.get("menulist").vw.getHeight());
        views.get("smsbutton").vw.setLeft((int) (0.05d * width));
        views.get("smsbutton").vw.setWidth((int) (0.9d * width));
        // The send button goes directly under the list and the exit button under the send button,
        // which is the space reserved in menulist's height above.
        views.get("smsbutton").vw.setTop(views.get("menulist").vw.getTop() + views.get("menulist").vw.getHeight());
        views.get("exitsmsbutton").vw.setLeft((int) (0.05d * width));
        views.get("exitsmsbutton").vw.setWidth((int) (0.9d * width));
        views.get("exitsmsbutton").vw.setTop(views.get("smsbutton").vw.getTop() + views.get("smsbutton").vw.getHeight());
        views.get("addpanel").vw.setLeft((int) (0.08d * width));
        views.get("addpanel").vw.setWidth((int) (0.84d * width));
        views.get("foodview").vw.setTop((int) (5.0d * scale));
        views.get("foodview").vw.setLeft((int) (5.0d * scale));
        // foodview leaves 5*scale on each side of addpanel.
        views.get("foodview").vw.setWidth((int) (views.get("addpanel").vw.getWidth() - (10.0d * scale)));
        // Height is 70% of width: a view 700 wide is 490 tall, and foodlab below is then 343 tall.
        views.get("foodview").vw.setHeight((int) (views.get("foodview").vw.getWidth() * 0.7d));
        views.get("foodicon").vw.setTop(views.get("foodview").vw.getTop());
        views.get("foodicon").vw.setLeft(views.get("foodview").vw.getLeft());
        views.get("foodicon").vw.setWidth(views.get("foodview").vw.getWidth());
        views.get("foodicon").vw.setHeight(views.get("foodview").vw.getHeight());
        views.get("foodlab").vw.setLeft(views.get("foodview").vw.getLeft());
        views.get("foodlab").vw.setTop(views.get("foodview").vw.getTop() + views.get("foodview").vw.getHeight());
        views.get("foodlab").vw.setWidth(views.get("foodview").vw.getWidth());
        views.get("foodlab").vw.setHeight((int) (views.get("foodview").vw.getHeight() * 0.7d));
        // The row holds button1, qtytext, button2 and foodbutton at 0.17, 0.26, 0.17 and 0.4 of
        // addpanel's width, with 10*scale taken from the last. With panel width 1000 and scale 2
        // the lefts are 10, 180, 440 and 610, and foodbutton ends at 990, leaving 10 on the right.
        views.get("button1").vw.setTop(views.get("foodlab").vw.getTop() + views.get("foodlab").vw.getHeight());
        views.get("button1").vw.setWidth((int) (views.get("addpanel").vw.getWidth() * 0.17d));
        views.get("button1").vw.setLeft((int) (5.0d * scale));
        views.get("qtytext").vw.setLeft(views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth());
        views.get("qtytext").vw.setTop(views.get("button1").vw.getTop());
        views.get("qtytext").vw.setWidth((int) (views.get("addpanel").vw.getWidth() * 0.26d));
        views.get("button2").vw.setLeft(views.get("qtytext").vw.getLeft() + views.get("qtytext").vw.getWidth());
        views.get("button2").vw.setTop(views.get("button1").vw.getTop());
        views.get("button2").vw.setWidth((int) (views.get("addpanel").vw.getWidth() * 0.17d));
        views.get("exitfood").vw.setTop(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight());
        views.get("exitfood").vw.setLeft(views.get("button1").vw.getLeft());
        // exitfood spans from button1's left to button2's right, under the quantity row.
        views.get("exitfood").vw.setWidth((views.get("button2").vw.getLeft() + views.get("button2").vw.getWidth()) - views.get("button1").vw.getLeft());
        views.get("foodbutton").vw.setLeft(views.get("button2").vw.getLeft() + views.get("button2").vw.getWidth());
        views.get("foodbutton").vw.setTop(views.get("button1").vw.getTop());
        views.get("foodbutton").vw.setWidth((int) (views.get("addpanel").vw.getWidth() * 0.4d - (10.0d * scale)));
        // foodbutton is as tall as both rows together, from button1's top to exitfood's bottom.
        views.get("foodbutton").vw.setHeight((views.get("exitfood").vw.getTop() + views.get("exitfood").vw.getHeight()) - views.get("button1").vw.getTop());
        // The panel height is exitfood's bottom plus foodview's top, giving a bottom margin equal
        // to the 5*scale top margin; it reads every child above, so it must stay after them.
        views.get("addpanel").vw.setHeight(views.get("foodview").vw.getTop() + views.get("exitfood").vw.getTop() + views.get("exitfood").vw.getHeight());
        // Example: smspanel height 1000, header 200, scale 2 and panel height 400 give (1000 - 200
        // - 20)/2 - 200 = 190.
        views.get("addpanel").vw.setTop((int) (((views.get("smspanel").vw.getHeight() - views.get("headerpic").vw.getHeight()) - (10.0d * scale)) / 2.0d - (views.get("addpanel").vw.getHeight() / 2.0d)));
    }
}
