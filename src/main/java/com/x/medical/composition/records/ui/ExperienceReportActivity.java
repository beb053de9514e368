/*
 * Shows the entries for one item whose id arrives as the string extra under ID, and holds a path
 * that downloads a file and opens it in an outside viewer. On start it attaches the presenter,
 * prepares the list and calls getExperienceReport(id). showExperienceReport filters the beans by
 * reportType, fills the adapter's list and toggles the empty view. Tapping an entry with a
 * non-empty url opens WebViewActivity. The download path asks for storage permission, then calls
 * presenter.downloadFile, whose response comes back through showFile and is written under the
 * storage root's office folder before openFile launches a viewer.
 */
package com.x.medical.composition.records.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.x.common.utils.storage.StorageUtil;
import com.x.medical.R;
import com.x.medical.WebViewActivity;
import com.x.medical.adapter.ExperienceReportAdapter;
import com.x.medical.composition.records.presenter.ExperienceReportContract;
import com.x.medical.composition.records.presenter.ExperienceReportPresenter;
import com.x.medical.data.entity.ExperienceReportBean;
import com.x.medical.utils.WpsUtils;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 检验报告详情
 */
public class ExperienceReportActivity extends BaseBackActivity implements ExperienceReportContract.View {

    @BindView(R.id.ac_experience_topbar)
    TopBar acExperienceTopbar;
    @BindView(R.id.ac_experience_rv)
    RecyclerView acExperienceRv;
    @BindView(R.id.ac_experience_empty)
    EmptyLayout acExperienceEmpty;

    ExperienceReportPresenter presenter;
    ExperienceReportAdapter adapter;
    /**
     * Beans that passed the reportType filter in the latest reply; rebuilt on every
     * showExperienceReport call.
     */
    List<ExperienceReportBean> list;
    /**
     * Raw list shared with the adapter; it only grows by the filtered beans.
     */
    List data;
    /**
     * Null if the extra is missing; it is passed to the presenter unchanged.
     */
    String id;
    String sdPath;

    public static final String ID = "id";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_report;
    }

    @Override
    protected void initViews() {
        // Attached first so that the request made at the end of initViews has a view to report
        // back to.
        presenter = new ExperienceReportPresenter();
        presenter.attachView(this);
        id = getIntent().getStringExtra(ID);
        acExperienceTopbar.setTitle("检验报告详情");
        acExperienceTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperienceReportActivity.this.finish();
            }
        });
        initRv();
        presenter.getExperienceReport(id);
    }

    private void initRv() {
        data = new ArrayList();
        adapter = new ExperienceReportAdapter(this, data);
        acExperienceRv.setLayoutManager(new LinearLayoutManager(this));
        acExperienceRv.setAdapter(adapter);
        adapter.setOnItemClickLisenter(new ExperienceReportAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClickLisenter(String url) {
                // Null or empty urls are ignored, so such rows do nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.startActivity(ExperienceReportActivity.this, url);
                }
            }
        });
    }

    /**
     * presenter.downloadFile is called only after write-storage permission is granted; a denial
     * only shows a toast and downloads nothing.
     */
    private void requestPermission(final String url, final String name) {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setDeniedMessage("Denied")
                        .setDeniedCloseBtn("关闭")
                        .setDeniedSettingBtn("设置")
                        .setRationalMessage("Rational")
                        .setRationalBtn("RationalBtn").build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        presenter.downloadFile(url, name);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(ExperienceReportActivity.this, "缺少读取内存卡权限！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void showExperienceReport(List<ExperienceReportBean> list) {
        this.list = new ArrayList<ExperienceReportBean>();
        if (list != null) {
            for (ExperienceReportBean bean : list) {
                String reportType = bean.getReportType();
                // Only reportType "1" or "2" is kept. Because equals is called on the literal, a
                // null reportType is dropped without throwing.
                if ("1".equals(reportType) || "2".equals(reportType)) {
                    this.list.add(bean);
                }
            }
            // Appended without clearing first, so rows from an earlier reply stay in the list.
            data.addAll(this.list);
            adapter.notifyDataSetChanged();
        }
        // Checked after filtering, so a null reply or one with no matching type shows the empty
        // message.
        if (data.size() == 0) {
            acExperienceEmpty.showNoData("暂无检验报告");
        } else {
            acExperienceEmpty.dismiss();
        }
    }

    @Override
    public void showFile(ResponseBody body, String name) {
        // Second half of the download path started in requestPermission: the body from
        // presenter.downloadFile is saved and then opened.
        writeFile(body, name);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errCode, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void writeFile(ResponseBody body, String fileName) {
        // Without a storage root nothing is written and only a toast is shown.
        if (StorageUtil.getSDRoot() != null) {
            sdPath = StorageUtil.getSDRoot() + "/office/";
            File file = new File(sdPath);
            // mkdir creates just this last folder level, so it relies on the storage root already
            // existing.
            if (!file.exists()) {
                file.mkdir();
            }
            String filePath = sdPath + fileName;
            File targetFile = new File(filePath);
            // If a file with this name already exists, it is opened and the body is not read, so
            // the name decides whether a download is reused.
            if (targetFile.exists()) {
                openFile(filePath);
            } else {
                try (InputStream is = body.byteStream();
                     FileOutputStream fos = new FileOutputStream(targetFile)) {
                    // Copies the body in 4096-byte chunks until read returns -1, then flushes and
                    // opens the finished file; both streams are closed after.
                    byte[] buffer = new byte[4096];
                    body.contentLength();
                    int r = 0;
                    while ((r = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, r);
                    }
                    fos.flush();
                    openFile(filePath);
                } catch (FileNotFoundException e) {
                    Toast.makeText(ExperienceReportActivity.this, "下载文件失败!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } catch (IOException e) {
                    targetFile.delete(); // a partly written file is not kept as if downloaded
                    Toast.makeText(ExperienceReportActivity.this, "下载文件失败!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "未检测到SD存在!", Toast.LENGTH_SHORT).show();
        }

    }

    private void openFile(String filePath) {
        try {
            // WpsUtils.getFileIntent builds the viewing intent; any exception, such as no app able
            // to handle it, is logged and shown as a toast.
            Intent intent = WpsUtils.getFileIntent(ExperienceReportActivity.this, new File(filePath));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("openFile: ", e.getMessage() + "");
            Toast.makeText(ExperienceReportActivity.this, "没有打开此文档软件！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ExperienceReportActivity_ViewBinding after
        // super.onCreate.
        ButterKnife.bind(this);
    }
}
