/*
 * Supplies RecyclerView item decorations and canvas helpers for the home banner lists. Each nested
 * ItemDecoration computes per-item gaps in getItemOffsets from the item's adapter or layout
 * position and the adapter's item count, and some also draw divider lines in onDrawOver after the
 * children are drawn. Gaps come from dimension resources or, in ItemTypeDecoration, from values on
 * a 1080 by 1920 design grid scaled to the screen through scaleWidth and scaleHeight. The screen
 * size is cached in static fields shared by all instances. replaceItemDecoration swaps a list's
 * first decoration, and the drawChildBounds methods outline children with their size or position.
 */
package cn.tellanor.client.mobile.home.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.display.DisplayManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

public class ItemDecorations {
    /**
     * View-type ids that ItemTypeDecoration compares with ViewHolder.getItemViewType() to pick
     * horizontal insets and the VIEW_TYPE_3 divider.
     */
    public static final int VIEW_TYPE_NEG_112 = -112;
    /**
     * Screen size in pixels cached by ItemTypeDecoration, where -1 means not read yet. Once both
     * values are set, every later call reuses them and nothing here reads them again.
     */
    private static int cachedScreenWidth = -1;
    private static int cachedScreenHeight = -1;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_19 = 19;
    public static final int VIEW_TYPE_20 = 20;
    public static final int VIEW_TYPE_21 = 21;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_23 = 23;
    public static final int VIEW_TYPE_24 = 24;
    public static final int VIEW_TYPE_25 = 25;
    public static final int VIEW_TYPE_26 = 26;
    public static final int VIEW_TYPE_27 = 27;
    public static final int VIEW_TYPE_28=28;
    public static final int VIEW_TYPE_29=29;
    public static final int VIEW_TYPE_30=30;
    public static final int VIEW_TYPE_31=31;
    public static final int VIEW_TYPE_32=32;
    public static final int VIEW_TYPE_33=33;



    /**
     * Scales a value from a 1080-pixel-wide design to a width of pxWidth pixels, truncating the
     * result. For example, pxWidth 1440 and pxPosition 40 give 57600 / 1080 = 53, and pxWidth 1080
     * returns the value unchanged.
     */
    public static int scaleWidth(int pxWidth, int pxPosition) {
        return (pxWidth * pxPosition) / 1080;
    }

    /**
     * Scales against a 1920-pixel design height in the same way: pxHeight 2560 and pxPosition 25
     * give 64000 / 1920 = 33.
     */
    public static int scaleHeight(int pxHeight, int pxPosition) {
        return (pxHeight * pxPosition) / 1920;
    }

    public static float[] gridCornerRadii(Context context, int radis, int lines, int rows, int pos) {
        int r = pos / rows;
        float topLeft = 0;
        if (pos == 0) {
            topLeft = radis;
        }
        float topRight = 0;
        if (pos == rows - 1 && r == 0) {
            topRight = radis;
        }

        float bottomRight = 0;
        if (pos == (lines * rows) - 1) {
            bottomRight = radis;
        }
        float bottomLeft = 0;
        if (pos == (lines - 1) * rows) {
            bottomLeft = radis;
        }


        // Each corner takes two entries (x and y radius), in the order top-left, top-right,
        // bottom-right, bottom-left, which is the order GradientDrawable.setCornerRadii and
        // Path.addRoundRect expect.
        float[] cornerRadii = new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        return cornerRadii;
    }

    /**
     * Debug overlay that outlines each child in red and writes its width and height 25 px below
     * the child's top. Child bounds are in the container's coordinates, so c must draw in that
     * space.
     */
    public static void drawChildBounds(ViewGroup childContainer, Canvas c) {

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setTextSize(25);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < childContainer.getChildCount(); i++) {
            View child = childContainer.getChildAt(i);

            RectF rectF = new RectF();
            rectF.left = child.getLeft();
            rectF.right = child.getRight();
            rectF.top = child.getTop();
            rectF.bottom = child.getBottom();
            // The style is reset for each child because the text step below leaves the paint on
            // FILL.
            paint.setStyle(Paint.Style.STROKE);
            c.drawRoundRect(rectF, 0, 0, paint);

            paint.setStyle(Paint.Style.FILL);
            c.drawText(String.format("w:%d,h:%d".toLowerCase(), child.getWidth(), child.getHeight()), child.getLeft(), child.getTop() + 25, paint);
        }
    }

    /**
     * Draws the same outline as drawChildBounds, labelled with label and the child's adapter
     * position. Every child must carry RecyclerView.LayoutParams or the cast throws. While an
     * update is pending, the position reads RecyclerView.NO_POSITION (-1).
     */
    public static void drawChildBoundsWithLabel(ViewGroup childContainer, Canvas c, String label) {

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setTextSize(30);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);

        for (int i = 0; i < childContainer.getChildCount(); i++) {
            View child = childContainer.getChildAt(i);
            RecyclerView.LayoutParams recyclerView = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tempPosition = recyclerView.getViewAdapterPosition();


            RectF rectF = new RectF();
            rectF.left = child.getLeft();
            rectF.right = child.getRight();
            rectF.top = child.getTop();
            rectF.bottom = child.getBottom();
            paint.setStyle(Paint.Style.STROKE);
            c.drawRoundRect(rectF, 0, 0, paint);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            c.drawText(label + ",当前位置:" + tempPosition, child.getLeft(), child.getTop() + 30, paint);
        }
    }

    /**
     * 移除第一个ItemDecoration，添加传入的ItemDecoration
     */
    public static void replaceItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {

        // Only the decoration at index 0 is removed, so with two or more attached the rest stay,
        // and with none the new one is simply added. Any exception is printed and swallowed, and
        // the new decoration may then not be attached.
        try {
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
            }
            recyclerView.addItemDecoration(itemDecoration);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }



    /***
     * 网格间隔
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Every item gets a px_36 right gap. A px_36 top gap starts at adapter position 4, so
         * items 0 to 3 get none, and NO_POSITION (-1) also gives -1 / 4 = 0 and no top gap.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The base call zeroes outRect, so any side not set afterwards stays 0.
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int currentPosition = p.getViewAdapterPosition();

            outRect.right = (int) parent.getResources().getDimension(R.dimen.px_36);
            outRect.top = currentPosition / 4 >= 1 ? (int) parent.getResources().getDimension(R.dimen.px_36) : 0;

        }
    }

    /***
     * 瀑布流间隔
     */
    public static class StaggeredItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The side is chosen from adapter-position parity alone. Even positions get px_36 left and
         * px_20 right, and odd positions get px_20 left and px_36 right. The top gap starts at
         * position 2, so the first two items sit flush with the top.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            int currentPosition = p.getViewAdapterPosition();

            if (currentPosition % 2 == 0) {
                outRect.left = (int) parent.getResources().getDimension(R.dimen.px_36);
                outRect.right = (int) parent.getResources().getDimension(R.dimen.px_20);
            } else {
                outRect.left = (int) parent.getResources().getDimension(R.dimen.px_20);
                outRect.right = (int) parent.getResources().getDimension(R.dimen.px_36);
            }
            outRect.top = currentPosition / 2 >= 1 ? (int) parent.getResources().getDimension(R.dimen.px_36) : 0;

        }
    }

    /**
     * 带入型分割线
     */
    public static class InsetDividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * Off by default, and the no-argument constructor leaves it off.
         */
        boolean drawDivider = false;

        /**
         * Insets in pixels. startInset is an absolute x from the list's left edge, bottomInset is
         * added below each child's bottom, and endInset is added past each child's right edge.
         */
        float startInset = 0;
        float bottomInset = 0;
        float endInset = 0;


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);


            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewLayoutPosition = lp.getViewLayoutPosition();

            // All but the last item get px_30 below. The first item gets px_60 above and the rest
            // px_30, so neighbours sit px_30 + px_30 apart.
            if (parent.getAdapter().getItemCount() - 1 != viewLayoutPosition) {
                outRect.bottom = (int) parent.getResources().getDimension(R.dimen.px_30);
            } else {
                outRect.bottom = 0;
            }

            if (viewLayoutPosition == 0) {
                outRect.top = (int) parent.getResources().getDimension(R.dimen.px_60);
            } else {
                outRect.top = (int) parent.getResources().getDimension(R.dimen.px_30);
            }

        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);

            // A 1-pixel line is drawn under each attached child except the one whose layout
            // position is the last in the adapter.
            if (drawDivider) {
                Paint p = new Paint();
                p.setColor(parent.getContext().getResources().getColor(R.color.colorAppNewDeliver));
                p.setStrokeWidth(1f);
                p.setStyle(Paint.Style.FILL);
                //遍历所有子视图
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);

                    int left = (int) startInset;
                    // With bottomInset equal to px_30, the line sits where the next item's px_30
                    // top gap begins.
                    int top = (int) (view.getBottom() + bottomInset);
                    int right = (int) (view.getRight() + endInset);

                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int viewLayoutPosition = lp.getViewLayoutPosition();

                    if (viewLayoutPosition != parent.getAdapter().getItemCount() - 1) {
                        c.drawLine(left, top, right, top, p);
                    }
                }
            }
        }

        public InsetDividerDecoration() {
        }

        public InsetDividerDecoration(boolean drawDivider, float startInset,
                                      float bottomInset,
                                      float endInset) {
            this.drawDivider = drawDivider;
            this.startInset = startInset;
            this.bottomInset = bottomInset;
            this.endInset = endInset;
        }
    }

    /**
     * 分割线item decoration
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {

        /**
         * On by default, unlike InsetDividerDecoration. The one-argument constructor sets it
         * either way.
         */
        boolean drawDivider = true;


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);


            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewLayoutPosition = lp.getViewLayoutPosition();

            // Gaps of px_18 below all but the last item and above all but the first make px_36
            // between neighbours, matching the px_36 side margins set below.
            if (parent.getAdapter().getItemCount() - 1 != viewLayoutPosition) {
                outRect.bottom = (int) parent.getResources().getDimension(R.dimen.px_18);
            } else {
                outRect.bottom = 0;
            }

            if (viewLayoutPosition == 0) {
                outRect.top = 0;
            } else {
                outRect.top = (int) parent.getResources().getDimension(R.dimen.px_18);
            }

            outRect.left = (int) parent.getResources().getDimension(R.dimen.px_36);
            outRect.right = (int) parent.getResources().getDimension(R.dimen.px_36);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);

            if (drawDivider) {
                Paint p = new Paint();
                p.setColor(parent.getContext().getResources().getColor(R.color.gray_21));
                p.setStrokeWidth(parent.getResources().getDimension(R.dimen.px_2));
                p.setStyle(Paint.Style.FILL);
                //遍历所有子视图
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);

                    // The line starts at a fixed x of px_422 from the list's left edge and runs to
                    // the child's right edge plus the px_36 right margin.
                    int left = (int) parent.getResources().getDimension(R.dimen.px_422);
                    // Adding px_18 to the child's bottom places the line in the middle of the
                    // px_36 gap between two items.
                    int top = view.getBottom() + (int) parent.getResources().getDimension(R.dimen.px_18);
                    int right = view.getRight() + (int) parent.getResources().getDimension(R.dimen.px_36);

                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int viewLayoutPosition = lp.getViewLayoutPosition();

                    if (viewLayoutPosition != parent.getAdapter().getItemCount() - 1) {
                        c.drawLine(left, top, right, top, p);
                    }
                }
            }
        }

        public DividerDecoration() {
        }

        public DividerDecoration(boolean drawDivider) {
            this.drawDivider = drawDivider;
        }
    }

    /**
     * 水平间距
     */
    public static class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewLayoutPosition = lp.getViewLayoutPosition();

            // All but the last item get a px_14 right gap and all but the first a px_14 left gap,
            // so neighbours sit px_28 apart and both ends are flush.
            if (parent.getAdapter().getItemCount() - 1 != viewLayoutPosition) {
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.px_14);
            } else {
                outRect.right = 0;
            }

            if (viewLayoutPosition == 0) {
                outRect.left = 0;
            } else {
                outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.px_14);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);

        }
    }

    /**
     * 左侧边缘处理
     */
    public static class LeftEdgeDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewLayoutPosition = lp.getViewLayoutPosition();

            // Every item gets a px_36 left gap, and only the last item adds a px_36 right gap. The
            // row therefore starts and ends px_36 from the edges, with inner items px_36 apart.
            outRect.left = (int) parent.getContext().getResources().getDimension(R.dimen.px_36);

            if (parent.getAdapter().getItemCount() - 1 == viewLayoutPosition) {
                outRect.right = (int) parent.getContext().getResources().getDimension(R.dimen.px_36);
            }

        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }

    /**
     * 网格间隔
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * The constructor replaces columns. firstRowSpan is fixed at 2 and sets how many leading
         * positions get the outer margin when there is more than one span.
         */
        int columns = 5;
        int firstRowSpan = 2;

        /**
         * columns must be greater than 1, because the gap is divided by columns - 1 and a value of
         * 1 throws ArithmeticException.
         */
        public GridSpacingDecoration(int columns) {
            this.columns = columns;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int parentMeasuredWidth = parent.getMeasuredWidth();

            // The item is measured here, bounded by the parent's width in both directions, to
            // learn its width before layout.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parentMeasuredWidth, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parentMeasuredWidth, View.MeasureSpec.AT_MOST);
            view.measure(widthSpec, heightSpec);
            int itemWidth = view.getMeasuredWidth();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();


            int itemCount = parent.getAdapter().getItemCount();
            int viewAdapterPosition = lp.getViewAdapterPosition();

            // Offsets are set only for a GridLayoutManager; any other layout manager leaves them
            // at 0.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

                // The width left after a px_36 margin on each side is split into columns - 1 equal
                // gaps. For example, parent 1080, px_36 = 36, item width 180 and columns 5 give
                // 1008 - 900 = 108, so gap is 27. Items too wide for the space make gap negative.
                int leftRightWidth = parentMeasuredWidth - ((int) parent.getResources().getDimension(R.dimen.px_36)) * 2;

                int allItemWidth = itemWidth * columns;
                int allGap = leftRightWidth - allItemWidth;
                int gap = allGap / (columns - 1);

                // With one span only position 0 gets the px_36 margin, and with more spans
                // positions 0 and 1 get it. Every other item gets gap on its left.
                if (spanCount == 1 && viewAdapterPosition == 0) {
                    outRect.left = (int) parent.getResources().getDimension(R.dimen.px_36);
                } else if (spanCount > 1 && viewAdapterPosition <= firstRowSpan - 1) {
                    outRect.left = (int) parent.getResources().getDimension(R.dimen.px_36);
                } else {
                    outRect.left = gap;
                }

                // With more than one span, odd positions (1, 3, 5 and so on) get a px_18 top gap.
                if (spanCount > 1 && (viewAdapterPosition + 1) % firstRowSpan == 0) {
                    outRect.top = (int) parent.getResources().getDimension(R.dimen.px_18);
                }
            }
        }
    }

    /***
     * 头部和尾部格式化
     */
    public static class ItemTypeDecoration extends RecyclerView.ItemDecoration {


        /**
         * Horizontal insets are set per view type and vertical gaps by position, all as design
         * values scaled to the screen. If no ViewHolder is found for the view, every side stays 0.
         */
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(view);
            int dataSize = parent.getAdapter().getItemCount();
            int screenWidth = 0;
            int screenHeight = 0;


            try {
                // The default display's size is read once and cached. If DisplayManager is null,
                // both sizes stay 0 and every scaled gap becomes 0.
                if (cachedScreenWidth != -1 && cachedScreenHeight != -1) {
                    screenWidth = cachedScreenWidth;
                    screenHeight = cachedScreenHeight;
                } else {
                    DisplayManager dm = (DisplayManager) view.getContext().getSystemService(Context.DISPLAY_SERVICE);
                    if (dm != null) {
                        Point outSize = new Point();
                        dm.getDisplay(Display.DEFAULT_DISPLAY).getSize(outSize);
                        screenWidth = outSize.x;
                        cachedScreenWidth = screenWidth;

                        screenHeight = outSize.y;
                        cachedScreenHeight = screenHeight;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This fallback equals the design grid, so scaleWidth and scaleHeight return their
                // design values unchanged.
                screenWidth = 1080;
                screenHeight = 1920;
            }


            if (viewHolder != null) {
                int itemViewType = viewHolder.getItemViewType();

                // View types not listed here, and VIEW_TYPE_14, keep 0 on the left and right.
                if (itemViewType == ItemDecorations.VIEW_TYPE_12) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_11) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_10) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 18);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 18);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_14) {
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_13) {
                    // The margins are widened so the remaining content width tries to divide
                    // evenly by 4, with offset added in design units before scaling. At width 1440
                    // the margins are 53 each: 1440 - 106 = 1334, the remainder is 2 and offset is
                    // 1, so both sides become scaleWidth(1440, 41) = 54, leaving 1332. At width
                    // 1080 the remainder is 0 and the margins stay 40.
                    int leftRight = ItemDecorations.scaleWidth(screenWidth, 40) * 2;

                    int criteria = 4;
                    int calculate = (screenWidth - leftRight) % criteria;
                    if (calculate == 0) {
                        outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                        outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                    } else {
                        int offset = calculate / 2;
                        outRect.left = ItemDecorations.scaleWidth(screenWidth, 40 + offset);
                        outRect.right = ItemDecorations.scaleWidth(screenWidth, 40 + offset);

                    }
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_2) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 24);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 24);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_1) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 24);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 24);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_3) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_4) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 24);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 24);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_23) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_26) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == ItemDecorations.VIEW_TYPE_24) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                } else if (itemViewType == VIEW_TYPE_28) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 40);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 40);
                }else if (itemViewType == VIEW_TYPE_29) {
                    outRect.left = ItemDecorations.scaleWidth(screenWidth, 0);
                    outRect.right = ItemDecorations.scaleWidth(screenWidth, 0);
                }

                int viewLayoutPosition = lp.getViewLayoutPosition();

                // Bottom uses the layout position and top the adapter position. The last item gets
                // 40 below and the first 40 above, while the others get 25 on each side, so
                // neighbours sit 50 design units apart. At height 2560, 25 scales to 33 and 40 to
                // 53.
                if (viewLayoutPosition == dataSize - 1) {
                    outRect.bottom = ItemDecorations.scaleHeight(screenHeight, 40);
                } else {
                    outRect.bottom = ItemDecorations.scaleHeight(screenHeight, 25);
                }

                if (lp.getViewAdapterPosition() == 0) {
                    outRect.top = ItemDecorations.scaleHeight(screenHeight, 40);
                } else {
                    outRect.top = ItemDecorations.scaleHeight(screenHeight, 25);
                }
            }

        }

        /**
         * A px_2 line is drawn only under VIEW_TYPE_3 children that are not at the last layout
         * position. It runs from x px_422 to the child's right edge plus px_36, px_20 below the
         * child.
         */
        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            Paint p = new Paint();
            p.setColor(parent.getContext().getResources().getColor(R.color.colorAppDeliver));
            p.setStrokeWidth(parent.getResources().getDimension(R.dimen.px_2));
            p.setStyle(Paint.Style.FILL);
            //遍历所有子视图
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(view);

                if (viewHolder.getItemViewType() != ItemDecorations.VIEW_TYPE_3) {
                    continue;
                }

                int left = (int) parent.getResources().getDimension(R.dimen.px_422);
                int top = view.getBottom() + (int) parent.getResources().getDimension(R.dimen.px_20);
                int right = view.getRight() + (int) parent.getResources().getDimension(R.dimen.px_36);

                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int viewLayoutPosition = lp.getViewLayoutPosition();

                if (viewLayoutPosition != parent.getAdapter().getItemCount() - 1) {
                    c.drawLine(left, top, right, top, p);
                }
            }
        }
    }
}
