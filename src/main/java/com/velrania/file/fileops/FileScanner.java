/*
 * Finds image files across device storage in the background and groups them by parent folder.
 * startScan builds a root list from the removable volume, the data directory, primary external
 * storage and vold.fstab mount points, then runs ScanTask. ScanTask walks each root recursively,
 * collects matching images into fileInfoList and reports each hit through
 * ScanCallback.onFileFound. It then sorts the images by modification time and fills
 * fileFolderList. The lists and scannedCount live in the single instance and persist between
 * scans, so a later startScan reuses them until clearResults or a cancellation empties them.
 */
package com.velrania.file.fileops;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import com.velrania.file.RecoveryApplication;
import com.velrania.file.callback.ScanCallback;
import com.velrania.file.model.FileGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileScanner {
    /**
     * 被扫描到的文件
     */
    private ArrayList<File> fileInfoList;
    /**
     * 文件夹分组
     */
    private ArrayList<FileGroup> fileFolderList;
    /**
     * 组名
     */
    private ArrayList<String> groupNames;
    /**
     * 取消
     */
    private boolean isCanceled = false;
    /**
     * 扫描数量
     */
    private int scannedCount = 0;
    /**
     * 当前扫描任务
     */
    private ScanTask scanTask;

    /**
     * Private so the only instance is the one ScannerHolder creates; the three lists are created
     * once and shared by every scan.
     */
    private FileScanner() {
        fileInfoList = new ArrayList<>();
        fileFolderList = new ArrayList<>();
        groupNames = new ArrayList<>();
    }

    /**
     * 获取扫描根路径
     *
     * @param context 上下文
     * @return 根路径
     */
    private ArrayList<String> getScanRoots(Context context) {
        // Roots are added in priority order: removable volume, data directory, primary external
        // storage, then fstab mount points. contains() drops any path already listed, so no root
        // appears twice.
        ArrayList<String> scanRoots = new ArrayList<>();
        String storagePath = findRemovableStoragePath(context);
        ArrayList<String> mounts = readMountPoints();
        String internalPath = Environment.getExternalStorageDirectory().getPath();
        String dataPath = Environment.getDataDirectory().getAbsolutePath();
        if (storagePath != null) {
            scanRoots.add(storagePath);
        }
        if (dataPath != null && !scanRoots.contains(dataPath)) {
            scanRoots.add(dataPath);
        }
        if (internalPath != null && !scanRoots.contains(internalPath)) {
            scanRoots.add(internalPath);
        }
        if (mounts != null) {
            for (int i = 0; i < mounts.size(); i++) {
                String mount = mounts.get(i);
                if (!scanRoots.contains(mount)) {
                    scanRoots.add(mount);
                }
            }
        }
        // Null only when every source came back empty, in which case startScan starts no task and
        // never calls back.
        return scanRoots.isEmpty() ? null : scanRoots;
    }

    /**
     * 读取挂载点
     *
     * @return 路径
     */
    private ArrayList<String> readMountPoints() {
        // Any missing or unreadable file, or any parse error, is swallowed by the catch below and
        // leaves the result null.
        File fstabFile = new File("/system/etc/vold.fstab");
        HashSet<String> mountPoints = new HashSet<>();
        ArrayList<String> rootsResult = null;
        try (InputStream inputStream = new FileInputStream(fstabFile);
             Scanner scanner = new Scanner(inputStream)) {
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith("dev_mount") || line.startsWith("fuse_mount")) {
                    // Tabs become spaces and the line is split on single spaces, so the third
                    // token is the mount path, e.g. "dev_mount sdcard /mnt/sdcard auto" gives
                    // "/mnt/sdcard"; the HashSet drops repeats.
                    String[] split = line.replace("\t", " ").split(" ");
                    mountPoints.add(split[2]);
                }
            }
            // When primary storage is not removable its path is dropped here, since getScanRoots
            // already adds it as internalPath.
            if (!Environment.isExternalStorageRemovable()) {
                mountPoints.remove(Environment.getExternalStorageDirectory().getPath());
            }
            ArrayList<String> mountList = new ArrayList<>();
            for (String mountPoint : mountPoints) {
                mountList.add(mountPoint);
            }
            if (!mountList.isEmpty()) {
                rootsResult = mountList;
            }
        } catch (Throwable ignored) {
        }
        // Null rather than an empty list when nothing was found, which getScanRoots treats as no
        // mount points.
        return rootsResult;
    }

    /**
     * 获取扫描器实例
     * 单例模式,通过static内部类实现,线程安全
     */
    public static FileScanner getInstance() {
        // The holder class is loaded, and the instance created, on the first call; class
        // initialization makes this thread-safe without locking.
        return ScannerHolder.instance;
    }

    /**
     * 根据组名获取组
     *
     * @param folderName 文件夹名称
     * @return 组
     */
    private ArrayList<File> getGroupFiles(String folderName) {
        // Empty or null names never match; otherwise returns the live list of the first group with
        // exactly this name, so adding to it changes the group.
        if (TextUtils.isEmpty(folderName)) {
            return null;
        }

        for (FileGroup fileFolder : fileFolderList) {
            if (fileFolder.getName().equals(folderName)) {
                return fileFolder.getFiles();
            }
        }
        return null;
    }

    /**
     * 读取存储路径
     *
     * @param context 上下文
     * @return 存储路径
     */
    private String findRemovableStoragePath(Context context) {
        String path;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // getVolumeList and each volume's getPath and isRemovable are looked up by reflection,
            // so any of them being absent throws into the catch block.
            Method getVolumeListMethod = storageManager.getClass().getMethod("getVolumeList");
            Object[] list = (Object[]) getVolumeListMethod.invoke(storageManager);
            int length = Array.getLength(list);
            for (int i = 0; i < length; i++) {
                Object object = Array.get(list, i);
                Method getPathMethod = object.getClass().getDeclaredMethod("getPath");
                path = (String) getPathMethod.invoke(object);
                Method isRemovableMethod = object.getClass().getDeclaredMethod("isRemovable");
                boolean isRemovable = (Boolean) isRemovableMethod.invoke(object);
                // Returns the first removable volume in list order; later removable volumes are
                // ignored.
                if (isRemovable) {
                    return path;
                }
            }
        } catch (Throwable e) {
            // Printed only when DebugConfig.enabled; the method then returns null as if no
            // removable volume existed.
            Logger.logError(Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * 是否有组
     *
     * @param folderName 组名
     * @return 是否存在组
     */
    private boolean hasGroup(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return false;
        }
        for (FileGroup fileFolder : fileFolderList) {
            if (fileFolder.getName().equals(folderName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清空结果
     * 数据清空
     */
    public void clearResults() {
        // Does not stop a running ScanTask, which keeps adding to these same lists.
        fileInfoList.clear();
        fileFolderList.clear();
        groupNames.clear();
        scannedCount = 0;
    }

    /**
     * 获取扫描总数
     *
     * @return 扫描总数
     */
    public int getScannedCount() {
        return scannedCount;
    }

    /**
     * 获取文件夹集合
     *
     * @return 文件夹集合
     */
    public ArrayList<FileGroup> getFileGroups() {
        return fileFolderList;
    }


    /**
     * 扫描取消
     *
     * @param canceled 取消
     */
    public void setCancelled(boolean canceled) {
        // The running task checks this flag before each directory entry and after the walk, so it
        // stops early. startScan later sees the flag, cancels the task and wipes the partial
        // results.
        isCanceled = canceled;
        scannedCount = 0;
    }

    /**
     * 开始扫描
     *
     * @param scanCallback 回调接口
     */
    public void startScan(final ScanCallback scanCallback) {
        // A canceled scan leaves partial results, so they are wiped before starting again, and
        // its task is canceled too, so it does not resume when the flag is reset.
        if (isCanceled) {
            if (scanTask != null) {
                // cancel(false) does not interrupt the background thread; the task notices through
                // isCancelled() at its next check.
                scanTask.cancel(false);
            }
            clearResults();
            isCanceled = false;
        }
        // Results from an earlier completed scan are kept, so a repeat call reports completion at
        // once without rescanning.
        if (fileInfoList.size() > 0) {
            scanCallback.onScanComplete();
        } else {
            ArrayList<String> scanRoots = getScanRoots(RecoveryApplication.getInstance());
            if (scanRoots != null) {
                scannedCount = 0;
                scanTask = new ScanTask(scanRoots, scanCallback);
                scanTask.execute();
            }
        }
    }

    /**
     * 修改时间比较器
     */
    public class ModifiedTimeComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            try {
                // Ascending, so the oldest file sorts first; a file that no longer exists reports
                // lastModified 0 and moves to the front.
                return Long.compare(file1.lastModified(), file2.lastModified());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception ranks the first file after the second.
                return 1;
            }
        }
    }

    /**
     * 扫描任务
     */
    public class ScanTask extends AsyncTask<Void, String, Void> {
        /**
         * 扫描根目录
         */
        private ArrayList<String> roots;
        /**
         * 刷新接口
         */
        private ScanCallback scanCallback;

        /**
         * 构造函数
         *
         * @param roots        根
         * @param scanCallback 回调接口
         */
        ScanTask(ArrayList<String> roots, ScanCallback scanCallback) {
            this.roots = roots;
            this.scanCallback = scanCallback;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            scanRoots(voids);
            // A canceled scan skips sorting and grouping and leaves fileFolderList as it was.
            if (isCanceled || isCancelled()) {
                return null;
            }
            // Sorting before grouping keeps each group's files oldest-first, and groups appear in
            // the order of their oldest file.
            Collections.sort(fileInfoList, new ModifiedTimeComparator());
            for (File imageFile : fileInfoList) {
                String imagePath = imageFile.getAbsolutePath();
                String[] pathParts = imagePath.split("/");
                // The folder name is the segment before the file name, e.g.
                // "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera". Folders with the same
                // name in different places therefore share one group.
                String folderName = pathParts[pathParts.length - 2];
                if (hasGroup(folderName)) {
                    ArrayList<File> folder = getGroupFiles(folderName);
                    folder.add(imageFile);
                } else {
                    ArrayList<File> groupFiles = new ArrayList<>();
                    groupFiles.add(imageFile);
                    groupNames.add(folderName);
                    fileFolderList.add(new FileGroup(folderName, groupFiles));
                }
            }
            return null;
        }

        /**
         * 扫描根
         *
         * @param params 参数
         */
        protected Void scanRoots(Void... params) {
            // A root nested inside an earlier one is walked again; the contains check in
            // scanDirectory keeps its files from being added twice.
            for (int i = 0; i < roots.size(); i++) {
                scanDirectory(roots.get(i), false);
            }
            return null;
        }

        /**
         * scanDirectory
         *
         * @param dir     路径
         * @param noMedia 媒体
         */
        public void scanDirectory(String dir, boolean noMedia) {
            File file = new File(dir);
            File[] files = file.listFiles();
            // listFiles returns null for an unreadable path or a non-directory, so such roots and
            // folders are skipped silently.
            if (files == null) {
                return;
            }
            // A .nomedia marker puts this folder and everything beneath it into noMedia mode.
            File noMediaFile = new File(dir + "/.nomedia");
            if (noMediaFile.exists()) {
                noMedia = true;
            }
            for (File f : files) {
                if (isCanceled || isCancelled()) {
                    return;
                }
                if (f.isFile()) {
                    //获取文件名
                    String fileName = f.getName();
                    //判断是否是满足的文件
                    if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png")) {
                        Matcher matcher = Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE).matcher(fileName);
                        boolean isImageName = matcher.matches();
                        // A file is kept only when it is over 10240 bytes, not already listed (a
                        // linear contains on fileInfoList), and either matched by the pattern or
                        // found in noMedia mode.
                        if ((isImageName || noMedia) && !fileInfoList.contains(f) && f.length() > 10240L) {
                            //更新UI
                            publishProgress(f.getName());
                            // onProgressUpdate runs later on the main thread and counts this file
                            // there.
                            fileInfoList.add(f);
                        }
                    }
                }
                if (f.isDirectory()) {
                    // A name starting with a dot counts as hidden.
                    Matcher matcherHide = Pattern.compile("(^\\.)(.*)", Pattern.CASE_INSENSITIVE).matcher(f.getName());
                    if (!matcherHide.matches() && !noMedia) {
                        scanDirectory(f.getAbsolutePath(), noMedia);
                    }
                    // Every subfolder, hidden or not, is walked again in noMedia mode, so a
                    // visible folder is walked twice; the contains check keeps its files from
                    // being listed twice.
                    scanDirectory(f.getAbsolutePath(), true);
                }
            }
        }

        /**
         * 执行结束
         *
         * @param aVoid 空
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground returns, including after a flag-only
            // cancellation; after AsyncTask.cancel it is skipped.
            if (scanCallback != null) {
                scanCallback.onScanComplete();
            }
        }

        /**
         * 进度更新
         *
         * @param values values
         */
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (scanCallback != null && values != null && values.length > 0) {
                // Counted on the main thread as updates arrive, so it can lag fileInfoList.size()
                // while updates are still queued.
                scannedCount++;
                scanCallback.onFileFound(values[0]);
            }
        }
    }

    /**
     * 静态内部类, Java会在内部类加载并初始化时候才会实例化外部类
     * 懒汉式,延迟加载,兼顾效率和避免资源浪费
     */
    private static class ScannerHolder {
        private static FileScanner instance = new FileScanner();
    }
}
