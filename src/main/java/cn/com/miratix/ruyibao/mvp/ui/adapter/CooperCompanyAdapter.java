/*
 * Builds a two-level expandable list of partner companies, each with its branch organisations as
 * children. setCompanies stores the data, and the count and bind overrides read the same list by
 * parent and child index. Parent rows load the logo, show the service phone and website, and open
 * a PDF screen when a document URL exists. Child rows show one branch each. Holders are created
 * from two inflated layouts, and ExpandableAdapter decides which rows are visible.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.channel.BranchResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.widget.swipe.ExpandableAdapter;

import java.util.List;

public class CooperCompanyAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    /**
     * Shared by every count and bind call; it stays null until setCompanies is called, and the
     * counts treat null as empty.
     */
    private List<CooperCompanyResponse> companies;
    private LayoutInflater inflater;

    public CooperCompanyAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int parentPosition, int childPosition) {
        CompanyChildHolder childHolder = (CompanyChildHolder) holder;
        // There is no null check here, unlike childItemCount; it depends on childItemCount
        // returning 0 for a null branch list, so no child row is bound for that parent.
        List<BranchResponse> childList = companies.get(parentPosition).tPartnerOrgs;

        childHolder.bind(childList.get(childPosition));
    }

    @Override
    public void bindParentHolder(ViewHolder holder, int parentPosition) {
        CompanyParentHolder parentHolder = (CompanyParentHolder) holder;
        parentHolder.bind(companies.get(parentPosition));
    }

    @Override
    public int childItemCount(int parentPosition) {
        List<BranchResponse> children = companies.get(parentPosition).tPartnerOrgs;
        // A company with a null branch list counts as zero children, the same as an empty one.
        return children == null ? 0 : children.size();
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int childType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while the
        // parent's layout params still apply.
        View childView = inflater.inflate(R.layout.item_coorperation_company_child, parent, false);
        ViewHolder childHolder = new CompanyChildHolder(childView, this);
        return childHolder;
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int type) {
        View parentView = inflater.inflate(R.layout.item_coorperation_company, parent, false);
        ViewHolder parentHolder = new CompanyParentHolder(parentView, this);
        return parentHolder;
    }

    /**
     * Stores the reference only and does not notify, so the caller must refresh the adapter after
     * replacing the list.
     */
    public void setCompanies(List<CooperCompanyResponse> companies) {
        this.companies = companies;
    }

    @Override
    public int parentItemCount() {
        // Null is the state before setCompanies runs, and it yields an empty list.
        return companies == null ? 0 : companies.size();
    }

    /**
     * Holds the views for one company row and rebinds them on every bind, because recycled holders
     * keep the state of the previous company.
     */
    static class CompanyParentHolder extends ViewHolder {
        ImageView logoView;
        TextView mobileView;
        TextView netAddressView;
        LinearLayout branchLayout;
        LinearLayout otherFileLayout;
        ImageView arrowView;

        public CompanyParentHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            logoView = (ImageView) itemView.findViewById(R.id.iv_company_pic);
            mobileView = (TextView) itemView.findViewById(R.id.tv_service_mobile);
            netAddressView = (TextView) itemView.findViewById(R.id.tv_company_netaddress);
            otherFileLayout = (LinearLayout) itemView.findViewById(R.id.linear_other_file);
            TextView branchTextView = (TextView) itemView.findViewById(R.id.tv_branch);
            branchLayout = (LinearLayout) itemView.findViewById(R.id.linear_branch);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }

        /**
         * Every view that can change is reset here in both branches, so a recycled row never shows
         * the previous company's phone, site, arrow or section visibility.
         */
        public void bind(final CooperCompanyResponse company) {
            // The image loader comes from the framework's app component, and a Glide config
            // targets the logo view with the company's logo URL.
            ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
            com.jess.arms.http.imageloader.glide.GlideImageConfig.Builder configBuilder = com.jess.arms.http.imageloader.glide.GlideImageConfig.builder();
            configBuilder.url(company.logoUrl);
            configBuilder.imageView(logoView);
            imageLoader.loadImage(itemView.getContext(), configBuilder.build());

            // When the phone is present it is underlined to look tappable; when it is empty the
            // text is cleared so a reused row shows nothing.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(company.customerCall)) {
                mobileView.setText(company.customerCall);
                mobileView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                mobileView.setText("");
            }

            netAddressView.setText(com.jess.arms.utils.ArmsUtils.isEmpty(company.website) ? "" : company.website);
            // The click listener is set again on each bind so it captures the current company
            // rather than the one the holder was first bound to.
            mobileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIUtils.callPhone(itemView.getContext(), company.customerCall);
                }
            });
            otherFileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing without a PDF URL; in practice this layout is hidden in
                    // that case by the visibility check below.
                    if (!com.jess.arms.utils.ArmsUtils.isEmpty(company.pdfUrl)) {
                        // PDFActivity receives the document URL, a false flag for the share icon,
                        // and the company name as its title.
                        Intent intent = new Intent(itemView.getContext(), PDFActivity.class);
                        intent.putExtra("pdf", company.pdfUrl);
                        intent.putExtra("isShowShareIcon", false);
                        intent.putExtra("titlestr", company.corporateName);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
            // The branch section appears only for companies that have branches, and the arrow
            // shows up when expanded and right when collapsed; isExpanded is read here but not
            // changed.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(company.tPartnerOrgs)) {
                branchLayout.setVisibility(View.VISIBLE);
                if (company.isExpanded) {
                    arrowView.setImageResource(R.drawable.ic_blue_arrwo_up);
                } else {
                    arrowView.setImageResource(R.drawable.ic_blue_arrow_right);
                }
            } else {
                branchLayout.setVisibility(View.GONE);
            }
            // The document entry is shown only when a PDF URL exists, which matches the click
            // guard above.
            if (!com.jess.arms.utils.ArmsUtils.isEmpty(company.pdfUrl)) {
                otherFileLayout.setVisibility(View.VISIBLE);
            } else {
                otherFileLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the views for one branch row under an expanded company.
     */
    static class CompanyChildHolder extends ViewHolder {
        private TextView companyName;
        private TextView addressText;

        public CompanyChildHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            companyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            addressText = (TextView) itemView.findViewById(R.id.tv_company_address);
        }

        public void bind(BranchResponse branch) {
            // The name view shows orgCode and the address view shows orgAddress, taken straight
            // from the branch.
            companyName.setText(branch.orgCode);
            addressText.setText(branch.orgAddress);
        }
    }
}
