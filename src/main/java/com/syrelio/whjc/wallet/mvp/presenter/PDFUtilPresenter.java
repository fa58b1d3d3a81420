/*
 * Downloads an electronic invoice PDF to the save path given in the PDFBean, unless a file listed
 * in the wallet PDF folder already equals that path, and calls the view's downloadPDFComplete when
 * the download completes. The download is tracked in the DbDownUtil store under the fixed id 1003.
 * That single record is saved the first time and updated on later calls before HttpDownManager
 * starts the download.
 */
package com.syrelio.whjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.wallet.bean.resp.PDFBean;
import com.syrelio.whjc.wallet.export.constant.WalletConstant;
import com.syrelio.whjc.wallet.mvp.contract.PDFUtilContract;
import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;
import com.pellatia.common_http.download.HttpDownManager;
import com.pellatia.common_http.listener.HttpDownOnNextListener;
import com.pellatia.common_http.utils.DbDownUtil;

import java.io.File;
import java.util.List;

public class PDFUtilPresenter extends PDFUtilContract.Presenter {

    @Override
    public void downloadPDF(final Context context, final PDFBean pdfResp) {
        // Without a save path there is no target file, so the method returns before touching any
        // folder or starting a download.
        if (TextUtils.isEmpty(pdfResp.getPDFSaveUrl())) {
            return;
        }
        //文件夹不存在则创建,已存在则删除
        File apkDir = new File(FileUtils.getCacheDir() + "WS_APK");
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        } else {
            apkDir.delete();
        }
        //已下载过该文件则不再下载
        List<String> elePdfFile = FileUtils.getAllFiles(WalletConstant.wsPDF, "pdf");
        // The skip happens only when the listed files contain a string equal to the save path;
        // otherwise a new download is set up.
        if (null != elePdfFile && elePdfFile.contains(pdfResp.getPDFSaveUrl())) {
            return;
        } else {
            //开启下载线程
            final HttpDownManager httpDownManager = HttpDownManager.getInstance();
            DbDownUtil dbDownUtil = DbDownUtil.getInstance();
            // The stored record is read before the new one is built so the branches below can
            // compare its state and URL with the new request.
            DownInfo fileDown = dbDownUtil.queryDownBy(1003L);
            DownInfo downInfo = new DownInfo(pdfResp.getPDFUrl());
            downInfo.setId(1003L);//电子发票下载的ID
            downInfo.setUpdateProgress(false);
            downInfo.setSavePath(pdfResp.getPDFSaveUrl());
            // Only onComplete does anything; start, onNext and progress callbacks are ignored.
            downInfo.setListener(new HttpDownOnNextListener() {
                @Override
                public void onStart() {
                    //do nothing
                }

                @Override
                public void onComplete() {
                    if (getView() != null) {
                        getView().downloadPDFComplete();
                    }
                }

                @Override
                public void onNext(Object o) {
                    //do nothing
                }

                @Override
                public void updateProgress(long readLength, long countLength) {
                }

            });
            // With no record under 1003 the new info is saved; otherwise the record is overwritten
            // when the stored download is not finished or its URL differs. For example, a finished
            // record for URL A with a new URL B skips the first update and runs the second; a
            // finished record for the same URL is left as stored.
            if (null == fileDown) {
                dbDownUtil.save(downInfo);
            } else {
                if (fileDown.getState() != DownState.FINISH) {
                    downInfo.setUrl(pdfResp.getPDFUrl());
                    dbDownUtil.update(downInfo);
                }
                String dbPdfUrl = fileDown.getUrl();
                if (!dbPdfUrl.equals(pdfResp.getPDFUrl())) {
                    downInfo.setUrl(pdfResp.getPDFUrl());
                    dbDownUtil.update(downInfo);
                }
            }
            // Runs on every path past the skip check, whether the record was saved, updated or
            // left unchanged.
            httpDownManager.startDown(downInfo);
        }
    }
}
