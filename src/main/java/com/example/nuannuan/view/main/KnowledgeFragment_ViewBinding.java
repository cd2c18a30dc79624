/*
 * Looks up KnowledgeFragment's list, refresh layout, search box and search icon in the given root
 * view and assigns them to the fragment's fields. unbind clears those fields and rejects a second
 * call. No listeners are attached here; the fragment sets its own in initView.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KnowledgeFragment_ViewBinding implements Unbinder {
  private KnowledgeFragment target;

  public KnowledgeFragment_ViewBinding(KnowledgeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws before the later fields
    // are assigned.
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.dataRecy, "field 'dataRecy'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.keywordEt = Utils.findRequiredViewAsType(source, R.id.keywordEt, "field 'keywordEt'", EditText.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.searchIv, "field 'searchIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    KnowledgeFragment target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataRecy = null;
    target.refresh = null;
    target.keywordEt = null;
    target.searchIv = null;
  }
}
