/*
 * Controls a shared header with a left and a right slot. Each slot is a container
 * (ll_header_left_ll / ll_header_right_ll) holding an ImageView and a TextView, found by id from
 * either an Activity or a root View. Setting a slot's title shows its container and hides its
 * icon; initMenu sets an icon and hides the title, so a slot set up this way shows text or icon,
 * not both. show and hide change the listed views and, for slot ids, the whole container. Other
 * ids are still found and toggled without touching any container.
 */
package com.drasavia.mobile.common.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavia.mobile.R;

public class HeaderHelper {

	/**
	 * Does nothing unless menuId resolves to a TextView. Any TextView id works, but only the two
	 * header title ids also reveal the container and hide the slot's icon. The icon lookup is not
	 * null-checked, so a header layout must contain both views of the slot.
	 */
	public static void setTitle(Activity activity, int menuId, String title) {
		View view = activity.findViewById(menuId);
		if (view != null && view instanceof TextView) {

			if (R.id.header_left_tv == menuId) {
				View box = activity.findViewById(R.id.ll_header_left_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			} else if (R.id.header_right_tv == menuId) {
				View box = activity.findViewById(R.id.ll_header_right_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			}

			// Hiding the icon makes the title the slot's only visible content; the final show()
			// call sets the container and title visible once more.
			if (R.id.header_left_tv == menuId) {
				activity.findViewById(R.id.header_left_iv).setVisibility(
						View.GONE);
			} else if (R.id.header_right_tv == menuId) {
				activity.findViewById(R.id.header_right_iv).setVisibility(
						View.GONE);
			}
			TextView tv = (TextView) view;
			tv.setVisibility(View.VISIBLE);
			if (tv != null) {
				tv.setText(title);
				show(activity, menuId);
			}
		}
	}

	/**
	 * Same flow as the String overload, but the text comes from a string resource; an invalid
	 * resId makes setText throw Resources.NotFoundException.
	 */
	public static void setTitle(Activity activity, int menuId, int resId) {
		View view = activity.findViewById(menuId);
		if (view != null && view instanceof TextView) {

			if (R.id.header_left_tv == menuId) {
				View box = activity.findViewById(R.id.ll_header_left_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			} else if (R.id.header_right_tv == menuId) {
				View box = activity.findViewById(R.id.ll_header_right_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			}

			if (R.id.header_left_tv == menuId) {
				activity.findViewById(R.id.header_left_iv).setVisibility(
						View.GONE);
			} else if (R.id.header_right_tv == menuId) {
				activity.findViewById(R.id.header_right_iv).setVisibility(
						View.GONE);
			}
			TextView tv = (TextView) view;
			tv.setVisibility(View.VISIBLE);
			if (tv != null) {
				tv.setText(resId);
				show(activity, menuId);
			}
		}
	}

	/**
	 * Returns an empty string, never null, when the view is missing. The cast throws
	 * ClassCastException if the id names a view that is not a TextView.
	 */
	public static String getTitle(Activity activity, int menuId) {
		TextView tv = (TextView) activity.findViewById(menuId);
		String title = "";
		if (tv != null) {
			title = tv.getText().toString();
		}
		return title;
	}

	/**
	 * Acts only when menuID resolves to an ImageView, so passing a title id is a no-op even though
	 * the container check lists title ids. For header icon ids it shows the container and icon and
	 * hides the slot's title.
	 */
	public static void initMenu(Activity activity, int menuID, int resId) {
		if (activity == null) {
			return;
		}
		View view = activity.findViewById(menuID);
		if (view != null && view instanceof ImageView) {
			if (R.id.header_left_iv == menuID || R.id.header_left_tv == menuID) {
				View box = activity.findViewById(R.id.ll_header_left_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			} else if (R.id.header_right_iv == menuID
					|| R.id.header_right_tv == menuID) {
				View box = activity.findViewById(R.id.ll_header_right_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			}

			ImageView imageView = (ImageView) view;
			imageView.setVisibility(View.VISIBLE);

			// For an ImageView id outside the header, nothing is hidden and only that view is
			// shown.
			if (R.id.header_left_iv == menuID) {
				activity.findViewById(R.id.header_left_tv).setVisibility(
						View.GONE);
			} else if (R.id.header_right_iv == menuID) {
				activity.findViewById(R.id.header_right_tv).setVisibility(
						View.GONE);
			}

			imageView.setImageResource(resId);
			show(activity, menuID);
		}
	}

	/**
	 * A null listener removes whatever listener the view had.
	 */
	public static void setClickListener(Activity activity, int menuID,
			View.OnClickListener listener) {
		if (activity == null) {
			return;
		}
		View textview = activity.findViewById(menuID);
		if (textview != null) {
			textview.setOnClickListener(listener);
		}
	}

	/**
	 * color is a packed ARGB value such as 0xFFFF0000, not an R.color resource id. A missing view
	 * is skipped, but a non-TextView id throws on the cast.
	 */
	public static void setTitleColor(Activity activity, int menuID, int color) {

		TextView textview = (TextView) activity.findViewById(menuID);
		if (textview != null) {
			textview.setTextColor(color);
		}
	}

	/**
	 * Hiding either view of a slot hides the whole container. For example, hide(activity,
	 * R.id.header_left_iv) sets ll_header_left_ll to GONE, so the left title disappears too.
	 */
	public static void hide(Activity activity, int... menuID) {
		for (int i = 0; i < menuID.length; i++) {
			if (R.id.header_left_iv == menuID[i]
					|| R.id.header_left_tv == menuID[i]) {
				View box = activity.findViewById(R.id.ll_header_left_ll);
				if (box != null) {
					box.setVisibility(View.GONE);
				}
			} else if (R.id.header_right_iv == menuID[i]
					|| R.id.header_right_tv == menuID[i]) {
				View box = activity.findViewById(R.id.ll_header_right_ll);
				if (box != null) {
					box.setVisibility(View.GONE);
				}
			}
			View view = activity.findViewById(menuID[i]);
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the container and the named view only; the slot's other view keeps its visibility. For
	 * example, show(activity, R.id.header_right_tv) after an icon was set on the right leaves both
	 * the icon and the title visible.
	 */
	public static void show(Activity activity, int... menuID) {
		for (int i = 0; i < menuID.length; i++) {
			if (R.id.header_left_iv == menuID[i]
					|| R.id.header_left_tv == menuID[i]) {
				View box = activity.findViewById(R.id.ll_header_left_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			} else if (R.id.header_right_iv == menuID[i]
					|| R.id.header_right_tv == menuID[i]) {
				View box = activity.findViewById(R.id.ll_header_right_ll);
				if (box != null) {
					box.setVisibility(View.VISIBLE);
				}
			}
			View view = activity.findViewById(menuID[i]);
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * One listener instance is attached to every id, so it must tell the views apart, for example
	 * by v.getId(). A missing id is skipped.
	 */
	public static void setClickListener(Activity activity,
			View.OnClickListener listener, int... menuID) {
		if (activity == null) {
			return;
		}
		for (int i = 0; i < menuID.length; i++) {
			View view = activity.findViewById(menuID[i]);
			if (view != null) {
				view.setOnClickListener(listener);
			}
		}
	}


    /**
     * Sets the text and shows the view first, then runs the container and icon steps even if the
     * title view was not found. The cast assumes menuID names a TextView, and the icon lookup
     * assumes the slot's ImageView exists under root.
     */
    public static void setTitle(View root, int menuID, String title) {
        if (root == null) {
            return;
        }
        TextView tv = (TextView) root.findViewById(menuID);
        if (tv != null) {
            tv.setText(title);
            show(root, menuID);
        }

        if (R.id.header_left_tv == menuID || R.id.header_left_tv == menuID) {
            View box = root.findViewById(R.id.ll_header_left_ll);
            if (box != null) {
                box.setVisibility(View.VISIBLE);
            }
        } else if (R.id.header_right_tv == menuID
                || R.id.header_right_tv == menuID) {
            View box = root.findViewById(R.id.ll_header_right_ll);
            if (box != null) {
                box.setVisibility(View.VISIBLE);
            }
        }

        if (R.id.header_left_tv == menuID) {
            root.findViewById(R.id.header_left_iv).setVisibility(
                    View.GONE);
        } else if (R.id.header_right_tv == menuID) {
            root.findViewById(R.id.header_right_iv).setVisibility(
                    View.GONE);
        }
    }

    /**
     * Unlike the String overload, it returns early when the id is missing or names a non-TextView,
     * so no container or icon changes happen in that case.
     */
    public static void setTitle(View root, int menuId, int resId) {
        if (root == null) {
            return;
        }
        View view = root.findViewById(menuId);
        if (view == null || !(view instanceof TextView)) {
            return;
        }

        TextView tv = (TextView) view;
        if (tv != null) {
            tv.setText(resId);
            show(root, menuId);
        }

        if (R.id.header_left_tv == menuId || R.id.header_left_tv == menuId) {
            View box = root.findViewById(R.id.ll_header_left_ll);
            if (box != null) {
                box.setVisibility(View.VISIBLE);
            }
        } else if (R.id.header_right_tv == menuId
                || R.id.header_right_tv == menuId) {
            View box = root.findViewById(R.id.ll_header_right_ll);
            if (box != null) {
                box.setVisibility(View.VISIBLE);
            }
        }

        if (R.id.header_left_tv == menuId) {
            root.findViewById(R.id.header_left_iv).setVisibility(
                    View.GONE);
        } else if (R.id.header_right_tv == menuId) {
            root.findViewById(R.id.header_right_iv).setVisibility(
                    View.GONE);
        }
    }

    /**
     * Same contract as the Activity version; root must be non-null because it is not checked.
     */
    public static String getTitle(View root, int menuId) {
        TextView tv = (TextView) root.findViewById(menuId);
        String title = "";
        if (tv != null) {
            title = tv.getText().toString();
        }
        return title;
    }

    /**
     * Same rules as the Activity initMenu, looking views up under root instead of the activity.
     */
    public static void initMenu(View root, int menuID, int resId) {
        if (root == null) {
            return;
        }
        View view = root.findViewById(menuID);
        if (view != null && view instanceof ImageView) {
            if (R.id.header_left_iv == menuID || R.id.header_left_tv == menuID) {
                View box = root.findViewById(R.id.ll_header_left_ll);
                if (box != null) {
                    box.setVisibility(View.VISIBLE);
                }
            } else if (R.id.header_right_iv == menuID
                    || R.id.header_right_tv == menuID) {
                View box = root.findViewById(R.id.ll_header_right_ll);
                if (box != null) {
                    box.setVisibility(View.VISIBLE);
                }
            }

            ImageView imageView = (ImageView) view;
            imageView.setVisibility(View.VISIBLE);

            if (R.id.header_left_iv == menuID) {
                root.findViewById(R.id.header_left_tv).setVisibility(
                        View.GONE);
            } else if (R.id.header_right_iv == menuID) {
                root.findViewById(R.id.header_right_tv).setVisibility(
                        View.GONE);
            }

            imageView.setImageResource(resId);
            show(root, menuID);
        }
    }

    public static void setClickListener(View root, int menuID,
                                        View.OnClickListener listener) {
        if (root == null) {
            return;
        }
        View textview = root.findViewById(menuID);
        if (textview != null) {
            textview.setOnClickListener(listener);
        }
    }

    /**
     * color is a packed ARGB value; root must be non-null.
     */
    public static void setTitleColor(View root, int menuID, int color) {

        TextView textview = (TextView) root.findViewById(menuID);
        if (textview != null) {
            textview.setTextColor(color);
        }
    }

    /**
     * Returns quietly on a null root. Slot ids hide the whole container, as in the Activity
     * version.
     */
    public static void hide(View mView, int... menuID) {
        if (mView == null) {
            return;
        }
        for (int i = 0; i < menuID.length; i++) {
            if (R.id.header_left_iv == menuID[i]
                    || R.id.header_left_tv == menuID[i]) {
                View box = mView.findViewById(R.id.ll_header_left_ll);
                if (box != null) {
                    box.setVisibility(View.GONE);
                }
            } else if (R.id.header_right_iv == menuID[i]
                    || R.id.header_right_tv == menuID[i]) {
                View box = mView.findViewById(R.id.ll_header_right_ll);
                if (box != null) {
                    box.setVisibility(View.GONE);
                }
            }
            View view = mView.findViewById(menuID[i]);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No null check on mView here, so a null root throws on the first id; an empty menuID does
     * nothing.
     */
    public static void show(View mView, int... menuID) {
        for (int i = 0; i < menuID.length; i++) {
            if (R.id.header_left_iv == menuID[i]
                    || R.id.header_left_tv == menuID[i]) {
                View box = mView.findViewById(R.id.ll_header_left_ll);
                if (box != null) {
                    box.setVisibility(View.VISIBLE);
                }
            } else if (R.id.header_right_iv == menuID[i]
                    || R.id.header_right_tv == menuID[i]) {
                View box = mView.findViewById(R.id.ll_header_right_ll);
                if (box != null) {
                    box.setVisibility(View.VISIBLE);
                }
            }
            View view = mView.findViewById(menuID[i]);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks each view clickable before attaching the shared listener, so views that were not
     * clickable in the layout react to taps.
     */
    public static void setClickListener(View root,
                                        View.OnClickListener listener, int... menuID) {
        if (root == null) {
            return;
        }
        for (int i = 0; i < menuID.length; i++) {
            View view = root.findViewById(menuID[i]);
            if (view != null) {
                view.setClickable(true);
                view.setOnClickListener(listener);
            }
        }
    }
}
