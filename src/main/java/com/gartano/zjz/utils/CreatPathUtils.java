/*
 * Builds file paths under the app's cache root, which is the external cache when external storage
 * is mounted and the internal cache otherwise. Three subdirectories ("pub", ".pra" and "zjz") are
 * created on demand by getDir. Generated names combine the current time in milliseconds with one
 * static counter, so two names made in the same millisecond still differ. getOrderImgFile and
 * createCacheFile(String) use the application context instead of a caller-supplied one.
 */
package com.gartano.zjz.utils;

import android.content.Context;
import android.os.Environment;

import com.gartano.zjz.activity.MyApplication;

import java.io.File;
import java.util.Random;

public class CreatPathUtils {
    static final String CACHE_DIR="pub";
    static final String PRIVATE_DIR=".pra";
    static final String OUT_DIR="zjz";
    /**
     * Shared by createCacheFile(Context) and generatePrivateFile. It starts at a random value
     * below 80000000 and is incremented for every generated name.
     */
    private static long generateIndex= new Random().nextInt(80000000);
    public static File getRootDir(Context context){
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalCacheDir();
        }
        return context.getCacheDir();
    }
    /**
     * 获取缓存路径
     */
    public static File getDir(Context context, String dir){
        File dirPath=new File(getRootDir(context),dir);
        if(!dirPath.exists()){
            dirPath.mkdirs();
        }
        return dirPath;
    }

    /**
     * The caller's name is used as given, with no timestamp or counter, so the same name always
     * gives the same file in "pub".
     */
    public static File createCacheFile(String path){
        File file=getDir(MyApplication.getContext(),CACHE_DIR);
        return new File(file, path);
    }
    /**
     * 创建生成的路径
     */
    public static String createCachePath(Context context){
       return createCacheFile(context).getAbsolutePath();
    }
    /**
     * 创建生成的路径
     */
    public static File createCacheFile(Context context){
        long timeMillis = System.currentTimeMillis();
        File file=getDir(context,CACHE_DIR);
        // For example, a time of 1000 ms with counter 42 yields "1000_42.jpg", and the counter
        // becomes 43.
        return new File(file, timeMillis+"_"+generateIndex++ + ".jpg");

    }

    public static String generatePrivatePath(Context context){
        return generatePrivateFile(context).getAbsolutePath();
    }

    public static File generatePrivateFile(Context context){
        File file=getDir(context,PRIVATE_DIR);
        long timeMillis = System.currentTimeMillis();
        // Unlike the cache names, private names get no extension.
        return new File(file,timeMillis+"_"+generateIndex++);
    }
    /**
     * 获取缓存路径
     */
    public static String getremovepath(Context context){
        // Returns the same ".pra" directory that generatePrivateFile writes into.
        return getDir(context, PRIVATE_DIR).getAbsolutePath();
    }
    public static String getremovepath1(Context context){
        return getDir(context, CACHE_DIR).getAbsolutePath();
    }

    public static String createPathNoFile(Context context){
        return  getDir(context, CACHE_DIR).getAbsolutePath();
    }


    public static String createPublicPath(Context context){
        return getDir(context, OUT_DIR).getAbsolutePath();
    }
    /**
     * Private files go into ".pra" as "sort_name" with no suffix, while public ones go into "zjz"
     * with ".jpg". For example, sort 3 and name "a" give "3_a.jpg".
     */
    public static File getOrderImgFile(int sort,String name,boolean is_privite){
         String newPath=null;
         String suff="";
         if (is_privite){
             newPath=CreatPathUtils.getremovepath(MyApplication.getContext());
         }else {
             suff=".jpg";
             newPath=CreatPathUtils.createPublicPath(MyApplication.getContext());
         }
         return new File(newPath,sort+"_"+name+suff);
    }
}
