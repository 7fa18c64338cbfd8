/*
 * Shows a bottom dialog that outside touches cannot cancel. The dialog lists the given comments in
 * a vertical RecyclerView under a count title and offers an input box. Its trimmed, non-blank text
 * is handed to a CommentSubmitListener. The list passed in must be non-null because its size
 * builds the title, and the title is not refreshed after a submit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.core.commbean.OsCommentBean;
import com.comm.ads.lib.ui.adapter.OsAdCommentAdapter;
import com.takecaresm.rdkj.R;

import java.util.List;

public class CommentDialogs {

    public static void showCommentDialog(Context context, List<OsCommentBean> comments, CommentSubmitListener listener) {
        BottomDialog dialog = new BottomDialog(context, R.layout.ad_yyw_view_comment, true);
        TextView tvTitle = (TextView) dialog.getContentViewById(R.id.ad_yyw_tv_comment_title);
        // Example: three comments give the title "3条评论".
        tvTitle.setText(comments.size() + "条评论");
        RecyclerView rvComments = (RecyclerView) dialog.getContentViewById(R.id.ad_yyw_rv_comment_recyclerview);
        OsAdCommentAdapter adapter = new OsAdCommentAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置垂直显示
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvComments.setLayoutManager(layoutManager);
        rvComments.setAdapter(adapter);
        adapter.setData(comments);
        dialog.getContentViewById(R.id.ad_yyw_iv_comment_spread).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        EditText editText = (EditText) dialog.getContentViewById(R.id.ad_yyw_et_comment_input);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested at build time so the input box is ready for typing when the dialog
        // opens.
        editText.requestFocus();

        dialog.getContentViewById(R.id.ad_yyw_tv_comment_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trim check rejects whitespace-only input: "  " passes the first test but
                // trims to empty.
                if (!TextUtils.isEmpty(editText.getText().toString())
                        && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                    if (listener != null) {
                        listener.addCommit(editText.getText().toString().trim());
                        // The box is cleared only when a listener took the text; with no listener
                        // the typed text stays.
                        editText.setText("");
                    }
                }
            }
        });

        // Only the spread button closes the dialog; outside taps do not.
        dialog.setTouchOutsideCancel(false);
        dialog.show();
    }

    public interface CommentSubmitListener {
        void addCommit(String content);
    }
}
