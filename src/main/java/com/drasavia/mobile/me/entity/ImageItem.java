/*
 * Holds one image's id, local thumbnail path and remote path, plus a selection flag that starts
 * unselected.
 */
package com.drasavia.mobile.me.entity;

import java.io.Serializable;

/**
 * @category (带图片的实体类)
 * 
 */
public class ImageItem implements Serializable {

    public String imageId;

    /** 本地图片路径 */
    public String thumbnailPath;

    /** 远程图片路径 */
    public String imagePath;

    public boolean isSelected = false;
}
