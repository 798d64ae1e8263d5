package com.velrania.file.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One folder's worth of scan results; the list passed in is kept as is, so later adds by the
 * scanner show up here.
 */
public class FileGroup implements Serializable {
    /**
     * 文件夹名
     */
    private String name;
    /**
     * 文件列表
     */
    private ArrayList<File> files;
    /**
     * 选中
     */
    private boolean selected = false;

    /**
     * 构造函数
     *
     * @param name  名称
     * @param files 资源
     */
    public FileGroup(String name, ArrayList<File> files) {
        this.name = name;
        this.files = files;
    }

    /**
     * 获取名称
     *
     * @return 名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取列表
     *
     * @return 列表
     */
    public ArrayList<File> getFiles() {
        return files;
    }

    /**
     * 获取选中状态
     *
     * @return 选中状态
     */
    public boolean isSelected() {
        return selected;
    }
}
