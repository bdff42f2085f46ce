/*
 * Lists product clause documents and opens the one the user taps. initData uses Gson to decode a
 * JSON array passed under the "pdfJson" extra into PdfResponse objects and shows them through
 * PdfStrAdapter. A click starts PDFActivity with that entry's url and the share icon turned on.
 * The adapter and the click listener share the decoded list, and the listener indexes it by the
 * clicked position.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BasicView2;
import cn.com.miratix.ruyibao.di.DaggerProClauseComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PdfResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProClausePresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.PdfStrAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ProClauseActivity extends BaseActivity<ProClausePresenter> implements BasicView2 {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Injects the presenter with this activity as its view.
     */
    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProClauseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override public void showLoading() {

    }

    @Override public void hideLoading() {


    }

    @Override public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override public void killMyself() {
        finish();
    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("产品条款");
        String pdfResponseList = getIntent().getStringExtra("pdfJson");
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type; with a bare List class, Gson would build a
        // list of maps instead of PdfResponse objects.
        List<PdfResponse> pdfList = gson.fromJson(pdfResponseList, new TypeToken<List<PdfResponse>>(){}.getType());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DefaultAdapter<PdfResponse> adapter = new PdfStrAdapter(pdfList);
        recycleView.setAdapter(adapter);
       // The listener reads pdfList rather than its data argument, so the position must index the
       // same list the adapter was given.
       adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
           @Override
           public void onItemClick(View view, int viewType, Object data, int position) {
               Intent intent = new Intent(ProClauseActivity.this, PDFActivity.class);
               intent.putExtra("pdf",pdfList.get(position).url);
               // Both extras go under fixed keys, "pdf" and "isShowShareIcon"; whatever reads this
               // Intent must use the same keys.
               intent.putExtra("isShowShareIcon",true);
               ProClauseActivity.this.startActivity(intent);

           }
       });

    }

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pro_clause;
    }
}
