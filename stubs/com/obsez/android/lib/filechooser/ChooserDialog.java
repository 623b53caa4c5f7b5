// Stand-in for android-file-chooser (com.obsez.android.lib.filechooser) ChooserDialog: a dialog
// that lists a folder (sub-folders first, then the files with the given extensions), goes into
// sub-folders and up again, and hands the chosen file to the listener.
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private static final String PARENT = "..";

    private final Context context;
    private final int themeResId;
    private boolean dirOnly;
    private boolean allowHidden;
    private final List<String> extensions = new ArrayList<>();
    private File currentDir = Environment.getExternalStorageDirectory();
    private Result result;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();

    public ChooserDialog(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    /** @param extensions without the dot; none: every file */
    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden, String... extensions) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
        for (String extension : extensions) {
            this.extensions.add(extension.toLowerCase(Locale.ROOT));
        }
        return this;
    }

    public ChooserDialog withStartFile(String startFile) {
        File file = new File(startFile);
        currentDir = file.isDirectory() ? file : file.getParentFile();
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        this.result = result;
        return this;
    }

    public ChooserDialog build() {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        dialog = new AlertDialog.Builder(context, themeResId)
                .setTitle(currentDir.getAbsolutePath())
                .setAdapter(adapter, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Set on the list so that a click does not close the dialog: folders are opened in place.
        dialog.setOnShowListener(d -> dialog.getListView().setOnItemClickListener(
                (parent, view, position, id) -> onClick(entries.get(position))));
        list();
        return this;
    }

    public ChooserDialog show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
        return this;
    }

    private void onClick(File file) {
        // With dirOnly, a click on a folder still only opens it, and there is no button to pick
        // the current folder. So in that mode no path ever reaches the listener, unlike the
        // library, which lets a folder be chosen.
        if (file.isDirectory()) {
            currentDir = file;
            list();
        } else {
            dialog.dismiss();
            if (result != null) {
                result.onChoosePath(file.getAbsolutePath(), file);
            }
        }
    }

    private void list() {
        entries.clear();
        List<String> names = new ArrayList<>();
        File parentDir = currentDir.getParentFile();
        if (parentDir != null) {
            entries.add(parentDir);
            names.add(PARENT);
        }
        File[] files = currentDir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (accept(file)) {
                    entries.add(file);
                    names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        dialog.setTitle(currentDir.getAbsolutePath());
    }

    private boolean accept(File file) {
        if (!allowHidden && file.isHidden()) {
            return false;
        }
        if (file.isDirectory()) {
            return true;
        }
        if (dirOnly) {
            return false;
        }
        if (extensions.isEmpty()) {
            return true;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
