package com.sydevia.thinker.sm.page;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevia.thinker.sm.R;
import com.sydevia.thinker.sm.config.AppSettings;
import com.sydevia.thinker.sm.model.ContentAttachment;
import com.sydevia.thinker.sm.model.ContentInfo;
import com.sydevia.thinker.sm.util.AppUtils;
import com.sydevia.thinker.sm.util.DateUtils;
import com.sydevia.thinker.sm.image.ImageLoader;
import com.sydevia.thinker.sm.drawable.ListItemDrawables;
import com.sydevia.thinker.sm.view.AlphaImageView;
import com.sydevia.thinker.sm.view.BorderLinearLayout;
import com.sydevia.thinker.sm.view.SmTextView;
import com.sydevia.thinker.sm.view.style.AlphaImageStyle;
import com.sydevia.thinker.sm.view.style.ImageStyle;
import com.sydevia.thinker.sm.view.style.LinearBorderStyle;
import com.sydevia.thinker.sm.view.style.ListStyle;
import com.sydevia.thinker.sm.view.style.TextStyle;
import com.sydevia.thinker.sm.view.style.ThemeColor;
import com.sydevia.thinker.sm.view.style.ThemeDrawable;
import com.sydevia.thinker.sm.view.style.ViewStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class FollowListAdapter extends BaseAdapter {

    private boolean selectMode = false;
    private final Integer lock = new Integer(0);
    private Context context = null;
    int leftWidth = 0;
    int titleHeight = 0;
    final int padding;
    int fullWidth = 0;
    public ViewHolder holder;
    int selectWidth = 0;

    private final LinkedList items = new LinkedList();
    
    HashMap checkedMap = new HashMap();
    private final BasePage parentPage;
    private final int pageType;
    private LinearLayout footerView = null;
    
    int imageHeight = 0;
    private float imageRatio = 0.7222222F;
    private int imageWidth = 0;
    
    private ListStyle itemListener = null;;
    
    public FollowListAdapter(Context paramContext, BasePage paramBasePage, int paramInt, ListStyle listener )
    {
      this.context = paramContext;
      this.parentPage = paramBasePage;
      this.pageType = paramInt;
      this.leftWidth = AppUtils.dipToPx(paramContext, 63.0F);
      this.titleHeight = AppUtils.dipToPx(paramContext, 22.0F);
      this.padding = AppUtils.dipToPx(paramContext, 10.0F);
      this.fullWidth = (AppUtils.getCachedScreenWidth() - AppUtils.dipToPx(paramContext, 135.0F));
      this.selectWidth = (AppUtils.getCachedScreenWidth() - AppUtils.dipToPx(paramContext, 30.0F));
      this.imageWidth = ((AppUtils.getCachedScreenWidth() - 2 * AppUtils.dipToPx(paramContext, 15.0F) - 2 * AppUtils.dipToPx(paramContext, 10.0F)) / 3);
      this.imageHeight = ((int)(this.imageWidth * this.imageRatio));
      itemListener = listener;
    }

	private ViewHolder createHolder( View convertView )
    {
      holder = new ViewHolder(this);
      
      ViewStyle vs = new ViewStyle(convertView);
      ListItemDrawables dr = new ListItemDrawables();
      vs.setBackgroundDrawable(new ThemeDrawable( dr.dayDrawable( context), dr.nightDrawable(context) ));
      
      holder.addEffect(convertView, vs);
      
      holder.title = ((SmTextView)convertView.findViewById(R.id.title));
      TextStyle ts = new TextStyle(holder.title);
      ts.setTextColor(new ThemeColor(0xFF343434, 0xFF5C5C5C));
      holder.addEffect(holder.title, ts);
      
      holder.titleImage = ((AlphaImageView)convertView.findViewById(R.id.title_img));
      AlphaImageStyle ais = new AlphaImageStyle(holder.titleImage);
      holder.addEffect(holder.titleImage, ais);
      
      holder.fromText = ((TextView)convertView.findViewById(R.id.from));
      TextStyle fromTs = new TextStyle(holder.fromText);
      fromTs.setTextColor(new ThemeColor( 0xFF979797, 0xFF464646));
      holder.addEffect(holder.fromText, fromTs);
      
      holder.timeText = ((TextView)convertView.findViewById(R.id.time));
      TextStyle timeTs = new TextStyle(holder.timeText);
      timeTs.setTextColor(new ThemeColor( 0xFF979797, 0xFF464646));
      holder.addEffect(holder.timeText, timeTs);
      
      holder.imageLayout = ((LinearLayout)convertView.findViewById(R.id.m_img));
      holder.imageViews = new AlphaImageView[3];
      
      holder.imageViews[0] = ((AlphaImageView)convertView.findViewById(R.id.m_img_one));
      AlphaImageStyle img0 = new AlphaImageStyle(holder.imageViews[0]);
      holder.addEffect(holder.imageViews[0], img0);
      
      holder.imageViews[1] = ((AlphaImageView)convertView.findViewById(R.id.m_img_two));
      AlphaImageStyle img1 = new AlphaImageStyle(holder.imageViews[1]);
      holder.addEffect(holder.imageViews[1], img1);
      
      holder.imageViews[2] = ((AlphaImageView)convertView.findViewById(R.id.m_img_three));
      AlphaImageStyle img2 = new AlphaImageStyle(holder.imageViews[2]);
      holder.addEffect(holder.imageViews[2], img2);
      
      holder.titleLeft = ((RelativeLayout)convertView.findViewById(R.id.title_left));
      holder.selectIcon = ((ImageView)convertView.findViewById(R.id.select_icon));
      holder.followCount = ((TextView)convertView.findViewById(R.id.follow_count));
      
      ThemeDrawable td = new ThemeDrawable(R.drawable.follow_list_count_bg, R.drawable.follow_list_count_bg_night);
      ThemeColor tc = new ThemeColor(0xFFFFFFFF, 0xFF7C7C7C);
      
      TextStyle textS = new TextStyle(holder.followCount);
      textS.setBackgroundResource(td);
      textS.setTextColor(tc);
      holder.addEffect(holder.followCount,textS);
      
      holder.titleMain = ( (BorderLinearLayout)convertView.findViewById(R.id.title_main));
      LinearBorderStyle border = new LinearBorderStyle(holder.titleMain);
      border.setLeftColor( new ThemeColor( 0xFFE4E4E4, 0xFF252525));
      holder.addEffect(holder.titleMain, border);
      
      convertView.setTag(holder);
      
      holder.stopAll();
      
      return holder;
    }

    private boolean hasFooterAtEnd()
    {
      boolean flag = false;
      if ((this.items != null) && (this.items.size() >= 1)) {
        ContentInfo localContentInfo = (ContentInfo)this.items.get(this.items.size() - 1);
        if (localContentInfo.id == -999L)
          flag = true;
      }
      return flag;
    }

    public int removeById(long paramLong)
    {
      synchronized (this.lock) {
        int i = 0;
        while (i < this.items.size()) {
          if (((ContentInfo)this.items.get(i)).id == paramLong) {
            this.items.remove(i);
            break;
          }
          i++;
        }
        return i;
      }
    }

    public ContentInfo getItemAt(int paramInt)
    {
      return (ContentInfo)this.items.get(paramInt);
    }

    public void clearSelection()
    {
      this.checkedMap.clear();
    }

    public void removeItemByIdAndType(long newsId, int newsType)
    {
      for (int m = 0; m < this.items.size(); m++) {
        ContentInfo localContentInfo = (ContentInfo)this.items.get(m);
        if ((localContentInfo.id == newsId) && 
          (localContentInfo.type == newsType)) {
          this.items.remove(m);
          break;
        }
      }
    }

    public void addItem( ContentInfo item)
    { 
      synchronized (this.lock) {
        if (this.items != null) {
          boolean hasFooter = hasFooterAtEnd();
          if (hasFooter) {
            removeFooter();
          }
          items.addLast(item);
          if (hasFooter) {
            addFooter();
          }
        }
        return;
      }
    }

    public void setSelectMode(boolean paramBoolean)
    {
      this.selectMode = paramBoolean;
    }

    public ArrayList getSelectedItems()
    {
      ArrayList localArrayList = new ArrayList();
      Set localSet = this.checkedMap.keySet();
      Iterator localIterator = localSet.iterator();
      while (localIterator.hasNext()) {
        Integer localInteger = (Integer)localIterator.next();
        Boolean localBoolean = (Boolean)this.checkedMap.get(localInteger);
        if ((localBoolean == null) || (!localBoolean.booleanValue()))
          continue;
        ContentInfo localContentInfo = getItemAt(localInteger.intValue());
        long l = localContentInfo.id;
        String str = localContentInfo.body;
        Pair localPair = new Pair(Long.valueOf(l), str);
        localArrayList.add(localPair);
      }
      return localArrayList;
    }

    public void toggleSelection(int paramInt)
    {
      Boolean localBoolean = (Boolean)this.checkedMap.get(Integer.valueOf(paramInt));
      boolean checked = (localBoolean == null) || (!localBoolean.booleanValue());
      this.checkedMap.put(Integer.valueOf(paramInt), Boolean.valueOf(checked));
    }

    public void moveToTop(long paramLong)
    {
      int i = 0;
      while (i < this.items.size()) {
        if (((ContentInfo)this.items.get(i)).id == paramLong)
          break;
        i++;
      }
      if (i < this.items.size()) {
        ContentInfo localContentInfo = getItemAt(i);
        this.items.remove(i);
        localContentInfo.newCount = 0;
        this.items.add(i, localContentInfo);
      }
    }

    public void insertFirst(ContentInfo paramContentInfo)
    {
      synchronized (this.lock) {
        if (this.items != null) {
          this.items.addFirst(paramContentInfo);
        }
        return;
      }
    }

    public ArrayList getSelectedIdsAndTypes()
    {
      ArrayList localArrayList = new ArrayList();
      Set localSet = this.checkedMap.keySet();
      Iterator localIterator = localSet.iterator();
      while (localIterator.hasNext()) {
        Integer localInteger = (Integer)localIterator.next();
        Boolean localBoolean = (Boolean)this.checkedMap.get(localInteger);
        if ((localBoolean == null) || (!localBoolean.booleanValue()))
          continue;
        ContentInfo localContentInfo = getItemAt(localInteger.intValue());
        long l = localContentInfo.id;
        int i = localContentInfo.categoryId;
        Pair localPair = new Pair(Long.valueOf(l), Integer.valueOf(i));
        localArrayList.add(localPair);
      }
      return localArrayList;
    }

    public void refreshItem(int paramInt)
    {
      if ((paramInt >= 0) && (paramInt < this.items.size())) {
        ContentInfo localContentInfo = getItemAt(paramInt);
        this.items.remove(paramInt);
        resetSelection();
        localContentInfo.newCount = 0;
        this.items.add(paramInt, localContentInfo);
      }
    }

    public ArrayList getUnreadItems()
    {
      ArrayList localArrayList;
      if ((this.items != null) && (this.items.size() != 0)) {
        localArrayList = new ArrayList();
        for (int i = 0; i < this.items.size(); i++) {
          ContentInfo localContentInfo = getItemAt(i);
          if (localContentInfo.newCount > 0) {
            long newsId = localContentInfo.id;
            int newsType = localContentInfo.categoryId;
            Pair localPair = new Pair(Long.valueOf(newsId), Integer.valueOf(newsType));
            localArrayList.add(localPair);
          }
        }
      } else {
        localArrayList = null;
      }
      return localArrayList;
    }

    // The footer is a placeholder item whose id is -999
    public void addFooter()
    {
      ContentInfo localContentInfo = new ContentInfo();
      localContentInfo.id = -999L;
      this.items.addLast(localContentInfo);
    }

    public void removeFooter()
    {
      ContentInfo localContentInfo = getItemAt(this.items.size() - 1);
      if (localContentInfo.id == -999L)
        this.items.remove(localContentInfo);
    }

    public void selectAllExceptFooter()
    {
      if ((this.items == null) || (this.items.size() == 0))
        return;
      for (int i = 0; i < this.items.size() - 1; i++)
        this.checkedMap.put(Integer.valueOf(i), Boolean.valueOf(true));
    }

    @Override
    public int getCount()
    {
      return this.items.size();
    }

    @Override
    public Object getItem(int paramInt)
    {
      return getItemAt(paramInt);
    }

    @Override
    public long getItemId(int paramInt)
    {
      return 0;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      ContentInfo localContentInfo = (ContentInfo)this.items.get(paramInt);
      View localView = paramView;
      if (localContentInfo.id == -999L) {
        if (this.footerView == null) {
          this.footerView = new LinearLayout(this.parentPage.getActivity());
          AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppUtils.dipToPx(this.parentPage.getActivity(), 45.0F));
          this.footerView.setLayoutParams(localLayoutParams);
          this.footerView.setId(-999);
        }
        localView = this.footerView;
      } else {
        if ((paramView == null) || (paramView.getId() == -999)) {
          localView = LayoutInflater.from(this.context).inflate(R.layout.follow_list_item, null);
        }
        ViewHolder localViewHolder = (ViewHolder)localView.getTag();
        if (localViewHolder == null) {
          localViewHolder = createHolder(localView);
        }
        if (this.selectMode) {
          localViewHolder.selectIcon.setVisibility(View.VISIBLE);
          Boolean localBoolean = (Boolean)this.checkedMap.get(Integer.valueOf(paramInt));
          if ((localBoolean != null) && (localBoolean.booleanValue())) {
            ThemeDrawable td = new ThemeDrawable(R.drawable.item_select, R.drawable.item_select_night);
            ImageStyle is = new ImageStyle(localViewHolder.selectIcon);
            is.setImageResource(td);
            is.refresh();
            localViewHolder.addEffect(localViewHolder.selectIcon, is);
          } else {
            ThemeDrawable td = new ThemeDrawable(R.drawable.item_un_select, R.drawable.item_un_select_night);
            ImageStyle is = new ImageStyle(localViewHolder.selectIcon);
            is.setImageResource(td);
            is.refresh();
            localViewHolder.addEffect(localViewHolder.selectIcon, is);
          }
        } else {
          localViewHolder.selectIcon.setVisibility(View.GONE);
        }
        localViewHolder.title.setText(localContentInfo.title);
        ViewGroup.LayoutParams localLayoutParams1 = localViewHolder.titleLeft.getLayoutParams();
        localLayoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        localViewHolder.titleLeft.setLayoutParams(localLayoutParams1);
        boolean flag = false;
        if (!AppSettings.instance.isSyncEnabled()) {
          if (localContentInfo.multiImage) {
            localViewHolder.titleImage.setVisibility(View.GONE);
            if ((localContentInfo.attachments != null) && (localContentInfo.attachments.size() > 0)) {
              localViewHolder.imageLayout.setVisibility(View.VISIBLE);
              for (int j = 0; (j < localContentInfo.attachments.size()) && (j < 3); j++) {
                ContentAttachment localContentAttachment = (ContentAttachment)localContentInfo.attachments.get(j);
                ViewGroup.LayoutParams localLayoutParams4 = localViewHolder.imageViews[j].getLayoutParams();
                localLayoutParams4.width = this.imageWidth;
                localLayoutParams4.height = this.imageHeight;
                localViewHolder.imageViews[j].setLayoutParams(localLayoutParams4);
                ImageLoader.instance.loadIntoAlpha(localContentAttachment.id, localContentAttachment.kind, localContentAttachment.url, localViewHolder.imageViews[j], paramInt);
              }
              flag = true;
              localViewHolder.titleImage.setVisibility(View.GONE);
            } else {
              localViewHolder.imageLayout.setVisibility(View.GONE);
            }
          } else {
            if ((localContentInfo.attachments != null) && (localContentInfo.attachments.size() > 0)) {
              ContentAttachment localContentAttachment = (ContentAttachment)localContentInfo.attachments.get(0);
              if ((localContentAttachment.url != null) && (localContentAttachment.url.length() > 0)) {
                localViewHolder.titleImage.setVisibility(View.VISIBLE);
                ImageLoader.instance.loadIntoAlpha(localContentAttachment.id, localContentAttachment.kind, localContentAttachment.url, localViewHolder.titleImage, paramInt);
                flag = true;
              } else {
                localViewHolder.titleImage.setVisibility(View.GONE);
                flag = false;
              }
            } else {
              localViewHolder.titleImage.setVisibility(View.GONE);
              flag = false;
            }
            localViewHolder.imageLayout.setVisibility(View.GONE);
          }
        } else {
          localViewHolder.titleImage.setVisibility(View.GONE);
          localViewHolder.imageLayout.setVisibility(View.GONE);
        }
        localViewHolder.fromText.setText(localContentInfo.source);
        localViewHolder.timeText.setText(DateUtils.formatRelativeTime(localContentInfo.time));
        if (localContentInfo.newCount > 0)
        {
          localViewHolder.fromText.setVisibility(View.GONE);
          localViewHolder.followCount.setText("+" + localContentInfo.newCount);
          localViewHolder.followCount.setVisibility(View.VISIBLE);
        }
        else
        {
          localViewHolder.fromText.setVisibility(View.VISIBLE);
          localViewHolder.followCount.setVisibility(View.GONE);
        }
        localView.setTag(localViewHolder);
        // 1: multi-image item, 2: single title image, 0: text only
        int i = 0;
        if (!AppSettings.instance.isSyncEnabled())
        {
          if (localContentInfo.multiImage)
            i = 1;
          else if (flag)
            i = 2;
        }
        Pair localPair = new Pair(localContentInfo.id, i);
        localViewHolder.titleLeft.setTag(localPair);
        localViewHolder.title.setTag(localViewHolder.titleLeft);
        localViewHolder.title.setTextViewHeightListener(new FollowHeightListener(this, flag), localContentInfo.id);
        itemListener.putItemCallback(localView, localViewHolder);
        AppUtils.logDebug("00000  vh", localViewHolder.toString());
      }
      return localView;
    }

    public void resetSelection()
    {
      this.checkedMap.clear();
    }

    public void clearUnreadMarks()
    {
      for (int i = 0; i < this.items.size(); i++)
        getItemAt(i).newCount = 0;
    }

    public void removeSelectedItems()
    {
      if ((this.items == null) || (this.items.size() == 0))
        return;
      if (this.checkedMap.size() == 0)
        return;
      // Collect first: refreshItem clears the selection map
      ArrayList selected = new ArrayList();
      Set localSet = this.checkedMap.keySet();
      Iterator localIterator = localSet.iterator();
      while (localIterator.hasNext()) {
        Integer localInteger = (Integer)localIterator.next();
        Boolean localBoolean = (Boolean)this.checkedMap.get(localInteger);
        if ((localBoolean == null) || (!localBoolean.booleanValue()))
          continue;
        selected.add(localInteger);
      }
      for (int k = 0; k < selected.size(); k++)
        refreshItem(((Integer)selected.get(k)).intValue());
    }
  }
