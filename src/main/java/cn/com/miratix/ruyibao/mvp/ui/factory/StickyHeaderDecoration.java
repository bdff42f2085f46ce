/*
 * Draws section headers for a vertical RecyclerView. An item whose section name differs from the
 * previous item's gets a tall band with the name, any other item gets a thin inset divider, and
 * the current section's name stays pinned at the top. getItemOffsets reserves the gap above each
 * child, onDraw paints headers and dividers into those gaps beneath the children, and onDrawOver
 * paints the pinned header above them. All three look names up by adapter position through
 * SectionNameProvider and compare neighbours with isFirstInSection. The provider is also asked for
 * the position just after the first visible item.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the section name for an adapter position; neighbouring items whose names are equal
     * by equals form one section.
     */
    public interface SectionNameProvider {
        String getSectionName(int position);
    }

    private SectionNameProvider sectionNameProvider;

    /**
     * Pixel sizes are computed once in the constructor: header band 30 dp, divider 1 dp, text
     * indent 20 dp.
     */
    private int headerHeight;
    private int dividerHeight;
    /**
     * Bands run from x 0 to the display width read at construction, not the RecyclerView's own
     * width.
     */
    private int screenWidth;
    private int headerTextPaddingLeft;

    private Paint headerPaint;
    private Paint dividerPaint;
    private Paint textPaint;

    private Context context;
    private int headerBgColor = 0xfff6f6f7;
    private int headerTextColor = 0xff999999;


    /**
     * Reused by every drawHeaderText call, so drawing allocates no new Rect.
     */
    private Rect headerRect = new Rect();

    public StickyHeaderDecoration(Context context, SectionNameProvider sectionNameProvider) {
        this.context = context;
        this.sectionNameProvider = sectionNameProvider;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(headerBgColor);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(headerBgColor);
        headerHeight = dp(30);
        headerTextPaddingLeft = dp(20);
        dividerHeight = dp(1);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(headerTextColor);
        textPaint.setTextSize(sp(15));
    }

    /**
     * 绘制tip内容
     *
     * @param top    分组项顶部纵坐标
     * @param title  分组项显示内容
     */
    private void drawHeaderText(Canvas canvas, int top, int bottom, String title) {
        headerRect.left = headerTextPaddingLeft;
        headerRect.top = top;
        headerRect.right = title.length();
        headerRect.bottom = bottom;

        //文字绘制到条目的竖直中央
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Centres the text vertically. With top 0, bottom 90, font top -30 and font bottom 8, the
        // baseline is (90 + 0 - 8 + 30) / 2 = 56.
        int baseline = (headerRect.bottom + headerRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(title, headerRect.left, baseline, textPaint);
    }


    /**
     * 是否有提示框
     */
    private boolean isFirstInSection(int position) {
        // Position 0 always starts a section; any other position starts one when its name differs
        // from the name before it.
        if (position == 0) {
            return true;
        } else {
            //获取前一个item的title
            String currentStr = sectionNameProvider.getSectionName(position - 1);
            String previousStr = sectionNameProvider.getSectionName(position);
            boolean isSame = currentStr.equals(previousStr);
            return !isSame;
        }
    }


    protected int dp(int value) {
        // Truncates toward zero: at density 1.5, dp(1) is 1 and dp(15) is 22.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    protected int sp(int value) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Reserves the space that onDraw fills: a header band above each section's first item and
        // a divider gap above every other item.
        outRect.top = isFirstInSection(position) ? headerHeight : dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //每个屏幕的可见元素的个数不一定相同，因此不可以直接用getChildAt(position),而应该根据具体的数量遍历
        final int childCount = parent.getChildCount();
        //遍历元素，当遇到粘性条目的时候，额外绘制
        for (int i = 0; i < childCount; i++) {

            View childView = parent.getChildAt(i);

            //如果是粘性条目
            int top = childView.getTop() - headerHeight;
            int bottom = childView.getTop();

            int currentPosition = parent.getChildAdapterPosition(childView);
            String tipName = sectionNameProvider.getSectionName(currentPosition);
            if (isFirstInSection(currentPosition)) {
                //绘制颜色

                c.drawRect(0, top, screenWidth, bottom, headerPaint);
                //在灰色条的上面画上该类item的名称
                drawHeaderText(c, top, bottom, tipName);
            } else {
                // Other items get a divider in their 1 dp gap, indented 15 dp from the left.
                top = childView.getTop() - dividerHeight;
                bottom = childView.getTop();
                Paint paint = dividerPaint;
                c.drawRect(dp(15), top, screenWidth, bottom, paint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();
        // With no children there is nothing to pin, so nothing is drawn.
        if (childCount > 0) {
            View view = parent.getChildAt(0);
            //获取顶部view的position
            int position = parent.getChildAdapterPosition(view);
            String tipName = sectionNameProvider.getSectionName(position);

            //获取view可见最低点的值和粘性条目高度比较
            int bottom = view.getBottom();

            // Once the first visible child's bottom is within one header height of the top, the
            // pinned header may have to be pushed up.
            if (bottom <= headerHeight) {
                // The next item starts a new section, so the header slides up with the child: with
                // a 90 px header and bottom at 40, the text is laid out in -50..40 and only its
                // lower part shows.
                if (isFirstInSection(position + 1)) {  //当下一个条目为粘性条目的时候
                    c.drawRect(0, 0, screenWidth, bottom, dividerPaint);
                    int bottom1 = view.getBottom();
                    drawHeaderText(c, bottom1 - headerHeight, bottom1, tipName);
                } else {  //当下一个条目不是粘性条目，但条目项可能显示不完整。
                    // The same section continues below, so the header stays fully at the top.
                    c.drawRect(0, 0, screenWidth, headerHeight, dividerPaint);
                    drawHeaderText(c, 0, headerHeight, tipName);
                }
            } else {
                c.drawRect(0, 0, screenWidth, headerHeight, dividerPaint);
                drawHeaderText(c, 0, headerHeight, tipName);
            }
        }
    }
}
