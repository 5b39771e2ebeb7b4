/*
 * An image entry with full and thumbnail paths, an id, and a selection flag that starts false.
 */
package com.drasavia.mobile.module.personalcenter.model;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String imagePath;
    public String thumbnailPath;
    public String imageId;
    public boolean isSelected = false;
}
