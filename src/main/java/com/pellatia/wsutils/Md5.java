/*
 * Computes MD5 digests as lowercase 32-character hexadecimal strings, either of a string's bytes
 * in the platform default charset or of a whole file's content mapped into memory.
 */
package com.pellatia.wsutils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 描述:MD5相关工具
 */
public class Md5 {
    /**
     * MD5加密
     *
     * @param password
     * @return
     */
    public static String getMd5Value(String password) {
        try {
            MessageDigest messageDigest = null;
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(password.getBytes());
            StringBuffer md5StrBuff = new StringBuffer();
            byte[] msgDigestArray = messageDigest.digest();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < msgDigestArray.length; i++) {
                int tempDigest = msgDigestArray[i];
                if (tempDigest < 0) {
                    tempDigest += 256;
                }
                if (tempDigest < 16) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(Integer.toHexString(tempDigest));
            }
            return md5StrBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string if the MD5 algorithm is not available.
            return "";
        }
    }

    public static String getMd5ByFile(File file) {
        String result = null;

        // Returns null when the file or its parent folder does not exist; any exception while
        // reading also leaves the result null.
        if ((file.getParentFile() != null && !file.getParentFile().exists()) || !file.exists()){
            return null;
        }

        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the file read-only from offset 0 to its length, so the digest reads it without
            // an explicit read loop.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 keeps the number positive, but toString(16) drops leading zeros: a digest
            // starting 00 0f gives only 29 characters, and the loop below adds 3 zeros back to
            // reach 32.
            BigInteger bi = new BigInteger(1, md5.digest());
            result = bi.toString(16);
            int length = result.length();
            if (length < 32) {
                for (int i = 0; i < (32 - length); i++) {
                    result = "0" + result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
