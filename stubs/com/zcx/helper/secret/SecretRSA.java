/*
 * Stand-in for the zcx helper framework's RSA helper (not served by any registry): the key pair is
 * read from the app's assets as PEM files (X.509 public key, PKCS#8 private key); decrypt takes
 * Base64 text of RSA/ECB/PKCS1Padding blocks made with the public key.
 */
package com.zcx.helper.secret;

import com.zcx.helper.activity.ActivityStack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Scanner;

import javax.crypto.Cipher;

public class SecretRSA {
    private final String privateAsset;

    /** The asset names of the public and the private key; decrypting needs only the private one. */
    public SecretRSA(String publicAsset, String privateAsset) {
        this.privateAsset = privateAsset;
    }

    public String decrypt(String text) throws Exception {
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(pem(privateAsset)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.getMimeDecoder().decode(text.trim());
        int block = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toString("UTF-8");
    }

    private static byte[] pem(String asset) throws Exception {
        try (InputStream in = ActivityStack.getTopActivity().getAssets().open(asset)) {
            String pem = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        }
    }
}
