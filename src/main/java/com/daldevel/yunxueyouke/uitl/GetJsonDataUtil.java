/*
 * Reads a text file from the app's assets and returns its whole contents as one string.
 */
package com.daldevel.yunxueyouke.uitl;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 *读取assets文件内容
 */
public class GetJsonDataUtil {


    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Line breaks are dropped, so the result is all lines run together.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            // On a read failure the text gathered so far is returned, which is empty if the file
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
