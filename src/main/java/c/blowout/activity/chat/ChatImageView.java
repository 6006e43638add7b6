/*
 * Shows one chat image full screen: the Base64 text in GlobalData.selectedDecodedByte is decoded
 * to bytes, turned into a Bitmap and placed in the layout's image view, and the back icon closes
 * the screen.
 */
package c.blowout.activity.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import c.blowout.R;
import c.blowout.activity.baseData.BaseActivity;
import c.blowout.utils.GlobalData;

public class ChatImageView extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_image);

        // Flag 0 is Base64.DEFAULT; the shared field has to be set before this activity starts.
        byte[] decodedByte = Base64.decode(GlobalData.selectedDecodedByte, 0);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);

        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatImageView.this.finish();
            }
        });
        ImageView ivChatImage = (ImageView) findViewById(R.id.ivChatImage);
        ivChatImage.setImageBitmap(bitmap);

    }
}
