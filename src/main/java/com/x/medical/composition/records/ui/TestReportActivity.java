/*
 * Lists the test reports for the id passed in the launching intent and lets the user open one as a
 * local file. initViews attaches a TestReportPresenter and asks it for reports, which come back
 * through showTestReport into a list shared with the adapter. Tapping an item takes the file name
 * from its path and asks for external-storage write permission. If that is granted, the presenter
 * downloads the file, hands the body to showFile, writeFile saves it under the SD root's office
 * folder, and openFile passes it to another app.
 */
package com.x.medical.composition.records.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.x.common.utils.storage.StorageUtil;
import com.x.medical.R;
import com.x.medical.adapter.TestReportAdapter;
import com.x.medical.composition.records.presenter.TestReportContract;
import com.x.medical.composition.records.presenter.TestReportPresenter;
import com.x.medical.data.entity.TestReportBean;
import com.x.medical.utils.WpsUtils;
import com.x.uikit.base.BaseActivity;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class TestReportActivity extends BaseActivity implements TestReportContract.View {

    @BindView(R.id.ac_test_report_topbar)
    TopBar acTestReportTopbar;
    @BindView(R.id.ac_test_report_rv)
    RecyclerView acTestReportRv;
    @BindView(R.id.ac_test_report_empty)
    EmptyLayout acTestReportEmpty;

    /**
     * Intent extra key for the id that initViews passes to getTestReport; if the caller leaves it
     * out, getStringExtra yields null and null is what gets queried.
     */
    public static final String ID = "id";

    /**
     * Dereferences the bound view fields, so it depends on ButterKnife.bind having filled them;
     * initRv must run before getTestReport so that data and adapter exist when showTestReport
     * receives results.
     */
    @Override
    protected void initViews() {
        presenter = new TestReportPresenter();
        presenter.attachView(this);
        id = getIntent().getStringExtra(ID);
        acTestReportTopbar.setTitle("检查报告");
        acTestReportTopbar.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        initRv();
        presenter.getTestReport(id);
    }

    TestReportPresenter presenter;
    TestReportAdapter adapter;
    String id;
    /**
     * The adapter is built around this same list instance; showTestReport appends to it and then
     * notifies the adapter instead of handing over a new list.
     */
    List<TestReportBean> data;
    private void initRv() {
        data = new ArrayList<>();
        adapter = new TestReportAdapter(this, data);
        acTestReportRv.setLayoutManager(new LinearLayoutManager(this));
        acTestReportRv.setAdapter(adapter);
        adapter.setOnItemClickLisenter(new TestReportAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClickLisenter(String path) {
                if (!TextUtils.isEmpty(path)) {
                    int index = Math.max(path.lastIndexOf("\\"), path.lastIndexOf("/"));
                    if (index < path.length()) {
                        String name = path.substring(index + 1, path.length());
                        Log.e("onItemClickLisenter: ", name);
                        requestPermission(path, name);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The code is ignored, so errors look the same as failures; "" + msg turns a null message into
     * the text "null".
     */
    @Override
    public void showErrorMsg(int code, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showTestReport(List<TestReportBean> beans) {
        // Appends rather than replaces, so repeated calls add up; a null list changes nothing but
        // still reaches the empty check, which shows the no-data layout when no rows have been
        // loaded.
        if (beans != null) {
            data.addAll(beans);
            adapter.notifyDataSetChanged();
        }

        if (data.size() == 0) {
            acTestReportEmpty.showNoData("暂无检查报告");
        }else {
            acTestReportEmpty.dismiss();
        }
    }

    @Override
    public void showFile(ResponseBody body, String name) {
        writeFile(body, name);
    }

    /**
     * url is the item's report path; the download starts only in onGranted, so a denied permission
     * means no request and no file.
     */
    private void requestPermission(String url, String name) {
        AcpOptions options = new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setDeniedMessage("Denied")
                .setDeniedCloseBtn("关闭")
                .setDeniedSettingBtn("设置")
                .setRationalMessage("Rational")
                .setRationalBtn("RationalBtn")
                .build();

        Acp.getInstance(this).request(options, new AcpListener() {
            @Override
            public void onGranted() {
                presenter.downloadFile(url, name);
            }

            @Override
            public void onDenied(List<String> permissions) {
                Toast.makeText(TestReportActivity.this, "缺少读取内存卡权限！" , Toast.LENGTH_SHORT).show();
            }
        });
    }

    String sdPath;

    //保存到内存卡
    private void writeFile(ResponseBody responseBody, String name) {
        // A null SD root leaves the response body unread and only shows a toast.
        if (StorageUtil.getSDRoot() != null) {
            sdPath = StorageUtil.getSDRoot() + "/office/";
            File file = new File(sdPath);
            if (!file.exists()) {
                file.mkdir();
            }

            String filePath = sdPath + name;
            File targetFile = new File(filePath);

            // The name comes from the server path, so a name such as "../x.pdf" would resolve
            // outside the office folder; such targets are refused before anything is written.
            if (!isInsideDir(file, targetFile)) {
                Toast.makeText(this, "下载文件失败!", Toast.LENGTH_SHORT).show();
                return;
            }

            // A file already saved under this name is opened as it is and the new body is not
            // read, so the first saved copy of each name is reused.
            if (targetFile.exists()) {
                openFile(filePath);
            }else {
                try (InputStream is = responseBody.byteStream();
                     OutputStream os = new FileOutputStream(targetFile)) {
                    byte[] buf = new byte[4096];

                    int len = 0;
                    responseBody.contentLength();
                    // Copies in 4096-byte chunks until read returns -1, writing only len bytes
                    // because the last read is usually short; a 10000-byte body is written as
                    // 4096, 4096 and 1808.
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                    os.flush();
                    openFile(filePath);
                } catch (FileNotFoundException e) {
                    Toast.makeText(this, "下载文件失败!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } catch (IOException e) {
                    targetFile.delete(); // a partly written file is not kept as if downloaded
                    Toast.makeText(this, "下载文件失败!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

        }else {
            Toast.makeText(this, "未检测到SD存在!", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isInsideDir(File dir, File target) {
        try {
            // The separator is added so that a sibling such as "/sd/office2/a.pdf" does not pass
            // as inside "/sd/office"; canonical paths resolve ".." and symbolic links before the
            // prefix test.
            String base = dir.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so writeFile refuses it.
            return false;
        }
    }

    //调用第三方软件打开
    private void openFile(String filePath) {
        // Any exception ends in the same toast instead of a crash, including the one startActivity
        // throws when no installed app handles the intent.
        try{
            Intent intent = WpsUtils.getFileIntent(this, new File(filePath));
            startActivity(intent);
        }catch (Exception e){
            Log.e("openFile: ", e.getMessage() + "");
            Toast.makeText(this, "没有打开此文档软件！", Toast.LENGTH_SHORT).show();
        }

    }
}
