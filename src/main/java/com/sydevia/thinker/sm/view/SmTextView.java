package com.sydevia.thinker.sm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The text view of titles and article paragraphs: extra space after each paragraph, the height it
 * takes reported to a TextTouchListener, and (once enabled) a selection begun by a long press,
 * drawn behind the text, moved by its two handles and reported to a LayoutListener.
 */
public class SmTextView extends TextView implements LineHeightSpan, View.OnLongClickListener
{
	private int paragraphSpace;
	private int selectStart;
	private int selectEnd;
	private final Paint selectPaint = new Paint();
	private final Path selectPath = new Path();
	private LayoutListener selectListener;
	private TextTouchListener heightListener;
	private long heightUserData;
	private int reportedHeight = -1;

	public SmTextView(Context context)
	{
		super(context);
		selectPaint.setColor(0x44de3a1f);
	}

	public SmTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		selectPaint.setColor(0x44de3a1f);
	}

	/**
	 * Readies an article paragraph: its text can be selected.
	 */
	public void init()
	{
		enableSelect();
	}

	public void enableSelect()
	{
		setOnLongClickListener(this);
	}

	public void setOnTextSelectedListener(LayoutListener listener)
	{
		this.selectListener = listener;
	}

	public void setSelectTextBackColor(int color)
	{
		selectPaint.setColor(color);
	}

	/**
	 * Ends a title that does not fit its lines with an ellipsis.
	 */
	public void setLastLineCut()
	{
		setEllipsize(TextUtils.TruncateAt.END);
	}

	public void setParagraphSpace(int space)
	{
		this.paragraphSpace = space;
		setText(getText());
	}

	/**
	 * listener hears the view's height, with userData, after each layout that changes either.
	 */
	public void setTextViewHeightListener(TextTouchListener listener, long userData)
	{
		this.heightListener = listener;
		this.heightUserData = userData;
		this.reportedHeight = -1;
	}

	@Override
	public void setText(CharSequence text, BufferType type)
	{
		if(paragraphSpace > 0 && text != null)
		{
			SpannableString spaced = new SpannableString(text);
			spaced.removeSpan(this);
			spaced.setSpan(this, 0, spaced.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			text = spaced;
		}
		selectStart = selectEnd = 0;
		super.setText(text, type);
	}

	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm)
	{
		// The last line of a paragraph, short of the text's end, gets the paragraph space below it.
		if(end > start && end < text.length() && text.charAt(end - 1) == '\n')
		{
			fm.descent += paragraphSpace;
			fm.bottom += paragraphSpace;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if(heightListener != null && reportedHeight != bottom - top)
		{
			reportedHeight = bottom - top;
			heightListener.onTextEvent(reportedHeight, this, heightUserData);
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Layout layout = getLayout();
		if(selectEnd > selectStart && layout != null)
		{
			layout.getSelectionPath(selectStart, selectEnd, selectPath);
			canvas.save();
			canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
			canvas.drawPath(selectPath, selectPaint);
			canvas.restore();
		}
		super.onDraw(canvas);
	}

	/**
	 * A long press selects the whole paragraph.
	 */
	@Override
	public boolean onLongClick(View v)
	{
		if(getLayout() == null || length() == 0)
			return false;
		selectStart = 0;
		selectEnd = length();
		reportSelection(0);
		return true;
	}

	public String getLongPressStr()
	{
		return getText().subSequence(selectStart, selectEnd).toString();
	}

	public void clearSelection()
	{
		selectStart = selectEnd = 0;
		invalidate();
	}

	/**
	 * Moves the start handle (start true) or the end handle by dx, dy from the character it marks.
	 */
	public void moveSelection(float dx, float dy, boolean start)
	{
		Layout layout = getLayout();
		if(layout == null || selectEnd <= selectStart)
			return;
		int mark = start ? selectStart : selectEnd;
		int line = layout.getLineForOffset(mark);
		float x = layout.getPrimaryHorizontal(mark) + dx;
		float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + dy;
		int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
		if(start && offset < selectEnd)
			selectStart = offset;
		else if(!start && offset > selectStart)
			selectEnd = offset;
		reportSelection(1);
	}

	/**
	 * Tells the listener, in this view's coordinates, where the selection starts (left, top of its
	 * first line) and ends (right, bottom of its last line), and the horizontal span it covers;
	 * mode 0 for a new selection, 1 for a moved one.
	 */
	private void reportSelection(int mode)
	{
		invalidate();
		if(selectListener == null)
			return;
		Layout layout = getLayout();
		int first = layout.getLineForOffset(selectStart);
		int last = layout.getLineForOffset(selectEnd);
		float left = getTotalPaddingLeft();
		float top = getTotalPaddingTop();
		float fromX = layout.getPrimaryHorizontal(selectStart);
		float endX = layout.getPrimaryHorizontal(selectEnd);
		float minX = first == last ? fromX : 0;
		float maxX = first == last ? endX : layout.getWidth();
		selectListener.onLayout(this, left + fromX, top + layout.getLineTop(first), left + endX, top + layout.getLineBottom(last), minX, maxX, mode);
	}
}
