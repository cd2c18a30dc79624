/*
 * Lets the user report the item whose id arrives in the intent by picking a report type and
 * entering text. initData asks the presenter for the types, and the callback creates the adapter
 * only for a non-empty list. Until then the adapter stays null and submit is refused. A valid
 * submit sends the chosen type's id, the text and the item id, and a successful reply shows a
 * toast and closes the screen.
 */
package com.example.nuannuan.view.knowledge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.knowledge.ReportContract;
import com.example.nuannuan.model.knowledge.ReportListBean;
import com.example.nuannuan.persenter.knowledge.ReportPresenter;
import com.example.nuannuan.view.knowledge.adapter.ReportTypeAdapter;

import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.reportTypeRecy)
    RecyclerView reportTypeRecy;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.finishIv)
    ImageView finishIv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    private ReportTypeAdapter<ReportListBean> adapter;
    /**
     * This is the id of the item being reported, read once from the intent in initView.
     */
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which is then sent as is.
        id = getIntent().getIntExtra("id", 0);

        titleTv.setText("举报评论");
        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEt.getText().toString();
                // Three cases block the request: types not loaded or empty (null adapter), no type
                // chosen (selectIndex -1), or empty text.
                if (adapter == null || adapter.selectIndex == -1 || TextUtils.isEmpty(content)) {
                    toast("请完善信息");
                    return;
                }
                // selectIndex points into the adapter's mData, which is the list passed in when
                // the adapter was built.
                presenter.addReport(adapter.mData.get(adapter.selectIndex).getId(),
                        content, id);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getReportTypeList();
    }

    @Override
    protected ReportPresenter initPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void getReportTypeList(List<ReportListBean> data) {
        // A null or empty list leaves the adapter null, so every later submit fails the check
        // above.
        if (data != null && data.size() > 0) {
            reportTypeRecy.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ReportTypeAdapter<>(mContext, data, R.layout.item_report_type_view);
            reportTypeRecy.setAdapter(adapter);
        }
    }

    @Override
    public void addReport(ResultEntity data) {
        toast("举报成功");
        finish();
    }
}
