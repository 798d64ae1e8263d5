/*
 * Receives scan events from FileScanner: onFileFound with each accepted image name, then
 * onScanComplete.
 */
package com.velrania.file.callback;

public interface ScanCallback {
    /**
     * 完成扫描
     */
    void onScanComplete();

    /**
     * 文件回调
     */
    void onFileFound(String fileName);
}
