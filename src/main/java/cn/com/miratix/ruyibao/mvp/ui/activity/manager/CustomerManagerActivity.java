/*
 * Runs the customer list screen. Each onResume asks the presenter for data: all customers, or the
 * last confirmed filter's result once one exists. The answer arrives in showCustomers, which sets
 * the counts, works out where each letter starts and switches between the list and the empty view.
 * Clicks go through onClick, and the letter bar scrolls the list through onDown and onScroll. The
 * filter popup built in initPopupView keeps its choices in screenSex, screenCodes and
 * screenReload.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.di.CustomerManagerComponentImpl;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerManagerPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchCustomerActivity;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户管理: the customers grouped by letter with a letter bar, the birthday and renewal counts,
 * a filter popup (source, policy state, policy rank, sex and age), search, add, and a delete mode where rows are checked. The list,
 * the letters and the adapter come from the component; the presenter fills them.
 */
public class CustomerManagerActivity extends BaseActivity<CustomerManagerPresenter> implements CustomerView2,
        CustomPopupWindow.CustomPopupWindowListener, CustomLetterNavigationView.OnNavigationScrollerListener {
    @Inject
    CustomerInfoAdapter adapter;
    /**
     * Also passed to the presenter in resetCustomerData. The edit-mode toggle reads and changes
     * the check flags of these objects directly, and showCustomers decides between the list and
     * the empty view from it.
     */
    @Inject
    ArrayList<CustomerResponseDto> customers;
    /**
     * Handed to the letter bar on every answer. The bar reports letters back through onDown and
     * onScroll.
     */
    @Inject
    List<String> letterList;

    @BindView(R.id.toolbar_title)
    TextView textView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left_back)
    ImageView imgLeftBack;
    @BindView(R.id.tv_birthday_count)
    TextView tvBirthdayCount;
    @BindView(R.id.tv_renewal_count)
    TextView tvRenewalCount;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_customer_count)
    TextView tvCustomerCount;
    @BindView(R.id.tv_edit_content)
    ImageView tvEditContent;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.linear_not_result)
    LinearLayout linearNotResult;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.letterview)
    CustomLetterNavigationView letterview;
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.linear_birthday)
    LinearLayout linearBirthday;
    @BindView(R.id.linear_renwal)
    LinearLayout linearRenwal;
    @BindView(R.id.iv_custom_search)
    ImageView mIvCustomSearch;
    @BindView(R.id.iv_custom_add)
    ImageView mIvCustomAdd;
    @BindView(R.id.tv_screen)
    TextView tv_screen;

    /**
     * The last answer: its birthday lists go to the birthday screen.
     */
    private CustomerManagerResponse response;
    /**
     * The list position of the first customer of each letter.
     */
    private final Map<String, Integer> letterPositions = new HashMap<>();
    /**
     * Set by the presenter in initData, before onResume and before any tv_screen click shows it.
     */
    private CustomPopupWindow screenPopup;
    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;
    /**
     * The sex picked in the filter popup: 0 any, 1 male, 2 female.
     */
    private int screenSex;
    /**
     * The customerSource, policyState and policyRank picked in the filter popup, 0 for any. The
     * code names these request fields but no words for their values, so the popup offers their
     * codes 1 to 3.
     */
    private final int[] screenCodes = new int[3];
    /**
     * Reloads the list with the confirmed filter; null when no filter is applied.
     */
    private Runnable screenReload;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CustomerManagerComponentImpl.builder()
                .setAppComponent(appComponent)
                .setCustomerManagerModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("客户管理");
        textView.setText("客户管理");
        ArmsUtils.configRecyclerView(rvCustomer, new LinearLayoutManager(this));
        rvCustomer.setAdapter(adapter);
        letterview.setOnNavigationScrollerListener(this);
        linearNotResult.addView(createEmptyView(R.drawable.bg_not_result_customer, "您还没有客户哦~"));
        tvDelete.setVisibility(View.GONE);
        // The popup is made before checkGuide runs and before onResume loads the list.
        screenPopup = mPresenter.initPopwindow();
        mPresenter.checkGuide();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Edited or added customers show up when coming back.
        if (screenReload != null) {
            // A confirmed filter is re-run with the values it captured, so coming back keeps the
            // filtered list instead of showing all customers.
            screenReload.run();
        } else {
            mPresenter.getCustomer();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_content:
                // Turns the check boxes on or off; leaving the mode drops the checks.
                mPresenter.resetCustomerData(customers, true);
                // After the presenter call, the mode is read from the first customer's
                // isShowCheck. An empty list counts as off, so the delete button stays hidden.
                boolean checking = !customers.isEmpty() && customers.get(0).isShowCheck;
                if (!checking) {
                    // Leaving the mode clears every check, so entering it again starts with
                    // nothing selected.
                    for (CustomerResponseDto customer : customers) {
                        customer.isCheck = false;
                    }
                }
                tvDelete.setVisibility(checking ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Nothing is deleted here. With no ids picked a message is shown; otherwise the
                // presenter shows a dialog asking to confirm.
                if (ArmsUtils.isEmpty(mPresenter.getCustomerIds())) {
                    showMessage("请选择要删除的客户");
                } else {
                    mPresenter.showHintDialog("确定删除选中的客户吗？", false);
                }
                break;
            case R.id.linear_birthday:
                Intent birthday = new Intent(this, BirthDayHintActivity.class);
                Bundle bundle = new Bundle();
                // Both lists are copied into ArrayLists so they can go into the bundle as
                // Serializable. A missing answer or a missing list becomes an empty list rather
                // than null.
                bundle.putSerializable("todayBirthday", response == null || response.todayBirthday == null ? new ArrayList<>() : new ArrayList<>(response.todayBirthday));
                bundle.putSerializable("birthdayTip", response == null || response.birthdayTip == null ? new ArrayList<>() : new ArrayList<>(response.birthdayTip));
                birthday.putExtras(bundle);
                startActivity(birthday);
                break;
            case R.id.linear_renwal:
                startActivity(new Intent(this, RenewalReminderActivity.class).putExtra("pageNameId", 1));
                break;
            case R.id.iv_custom_search:
            case R.id.searchView:
                startActivity(new Intent(this, SearchCustomerActivity.class));
                break;
            case R.id.iv_custom_add:
                Intent add = new Intent(this, CustomerEditActivity.class);
                // The add button passes editType 0 to CustomerEditActivity.
                add.putExtra("editType", 0);
                startActivity(add);
                break;
            case R.id.tv_screen:
                // Shown below the filter text. Its controls were put in by initPopupView.
                screenPopup.showAsDropDown(tv_screen);
                break;
        }
    }

    /**
     * The filter popup: source, policy state and rank, sex, an age range, "重置" (all customers)
     * and "确定" (the filtered ones). The controls are put into the popup's root here.
     */
    @Override
    public void initPopupView(View view) {
        // Without a ViewGroup root no controls are added, so the popup shows empty and the filter
        // state stays at its defaults.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) view;
        // Every text control gets 12 dp of padding on all sides, converted to pixels once here.
        int padding = ArmsUtils.dip2px(this, 12);
        TextView male = popupText("男", padding);
        TextView female = popupText("女", padding);
        EditText ageStart = new EditText(this);
        ageStart.setHint("最小年龄");
        ageStart.setInputType(InputType.TYPE_CLASS_NUMBER);
        EditText ageEnd = new EditText(this);
        ageEnd.setHint("最大年龄");
        ageEnd.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView reset = popupText("重置", padding);
        TextView confirm = popupText("确定", padding);
        String[] codeNames = {"客户来源", "保单状态", "保单等级"};
        List<TextView> codeViews = new ArrayList<>();
        // Builds one row per request field: its title, then the options 1, 2 and 3. Each option's
        // tag is its field index, so a tap only touches its own row.
        for (int field = 0; field < codeNames.length; field++) {
            LinearLayout row = new LinearLayout(this);
            row.addView(popupText(codeNames[field], padding));
            for (int code = 1; code <= 3; code++) {
                TextView option = popupText(String.valueOf(code), padding);
                final int f = field, c = code;
                option.setTag(field);
                option.setOnClickListener(v -> {
                    // Tapping the selected option clears the field. Tapping 2 in the 保单状态 row sets
                    // screenCodes[1] to 2 and selects only that option; tapping it again sets 0
                    // and leaves the row unselected.
                    screenCodes[f] = option.isSelected() ? 0 : c;
                    for (TextView other : codeViews) {
                        // getTag holds a boxed int, and equals against the boxed f matches only
                        // options in the same row.
                        if (other.getTag().equals(f)) other.setSelected(other == option && screenCodes[f] != 0);
                    }
                });
                codeViews.add(option);
                row.addView(option);
            }
            root.addView(row);
        }
        root.addView(male);
        root.addView(female);
        root.addView(ageStart);
        root.addView(ageEnd);
        root.addView(reset);
        root.addView(confirm);
        male.setOnClickListener(v -> {
            // The two sex options act like a radio pair that can also be cleared. Tapping 男 gives
            // 1 and tapping it again gives 0; tapping 女 then gives 2 and unselects 男.
            screenSex = male.isSelected() ? 0 : 1;
            male.setSelected(screenSex == 1);
            female.setSelected(false);
        });
        female.setOnClickListener(v -> {
            screenSex = female.isSelected() ? 0 : 2;
            female.setSelected(screenSex == 2);
            male.setSelected(false);
        });
        reset.setOnClickListener(v -> {
            screenSex = 0;
            male.setSelected(false);
            female.setSelected(false);
            ageStart.setText("");
            ageEnd.setText("");
            // Reset clears every control and drops screenReload, so onResume goes back to loading
            // all customers.
            java.util.Arrays.fill(screenCodes, 0);
            for (TextView option : codeViews) {
                option.setSelected(false);
            }
            screenReload = null;
            mPresenter.getCustomer();
            screenPopup.dismiss();
        });
        confirm.setOnClickListener(v -> {
            // The choices are copied when 确定 is tapped, so later taps in the popup without
            // confirming do not change what onResume re-runs. The age texts are passed as typed
            // and may be empty.
            final int source = screenCodes[0], state = screenCodes[1], rank = screenCodes[2], sex = screenSex;
            final String start = ageStart.getText().toString(), end = ageEnd.getText().toString();
            screenReload = () -> mPresenter.getScreenData(source, state, rank, sex, start, end);
            screenReload.run();
            screenPopup.dismiss();
        });
    }

    /**
     * Makes a plain TextView with equal padding on all sides. The popup tracks choices only
     * through the view's selected state.
     */
    private TextView popupText(String text, int padding) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    @Override
    public CustomPopupWindow.CustomPopupWindowListener getPopupListener() {
        return this;
    }

    @Override
    public void showCustomers(CustomerManagerResponse result) {
        response = result;
        tvCustomerCount.setText(String.valueOf(result.customerCount));
        tvBirthdayCount.setText(String.valueOf(result.birthdayCount));
        tvRenewalCount.setText(String.valueOf(result.renewalCount));
        // Positions are rebuilt from scratch on each answer, so letters dropped by a new answer no
        // longer scroll.
        letterPositions.clear();
        // Only a LinkedHashMap keeps its groups in insertion order, which the running position
        // needs; with any other type no positions are stored and the letter bar does not scroll.
        // Example: group A with 3 customers and group B with 2 give A at 0 and B at 3.
        if (result.customers instanceof LinkedHashMap) {
            int position = 0;
            for (Object entry : ((LinkedHashMap<?, ?>) result.customers).entrySet()) {
                Map.Entry<?, ?> group = (Map.Entry<?, ?>) entry;
                letterPositions.put(String.valueOf(group.getKey()), position);
                // A group whose value is not a List adds nothing, so the next letter starts at the
                // same position.
                position += group.getValue() instanceof List ? ((List<?>) group.getValue()).size() : 0;
            }
        }
        letterview.setNavigationContent(letterList);
        // Emptiness is judged from the injected list, not from the counts in the answer.
        boolean empty = ArmsUtils.isEmpty(customers);
        rvCustomer.setVisibility(empty ? View.GONE : View.VISIBLE);
        letterview.setVisibility(empty ? View.GONE : View.VISIBLE);
        linearNotResult.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void scrollToLetter(String letter) {
        Integer position = letterPositions.get(letter);
        // A letter with no stored position, such as one touched before the first answer, is
        // ignored. Otherwise offset 0 brings that letter's first customer to the top of the list.
        if (position != null) {
            ((LinearLayoutManager) rvCustomer.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onDown(int index, String text) {
        scrollToLetter(text);
    }

    @Override
    public void onScroll(String text, int index) {
        scrollToLetter(text);
    }

    /**
     * Lifting the finger needs no action, since onDown and onScroll have already scrolled.
     */
    @Override
    public void onUp(int index, String text) {
    }

    @Override
    public AppCompatActivity provideActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
