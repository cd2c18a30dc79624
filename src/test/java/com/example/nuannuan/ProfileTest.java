/*
 * Exercises the mine tab and the user-info editor for a newly logged-in user. The tests cover
 * changing the nickname and birthday, uploading a gallery image as the avatar, and binding a
 * WeChat account from an authorization reply. Each test starts with openEditor, which fills the
 * phone and main fields the later assertions rely on. Changes are made on the editor or its child
 * screens, then checked there and, after returning, on the mine tab, waiting for text or drawables
 * that load asynchronously.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nuannuan.utils.dialogUtil.TipsDialog;
import com.example.nuannuan.view.mine.EditorNameActivity;
import com.example.nuannuan.view.mine.EditorUserInfoActivity;
import com.example.nuannuan.wxapi.WXEntryActivity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import javax.imageio.ImageIO;

public class ProfileTest extends AppTest {
    /**
     * Phone of the user openEditor logged in; the expected default nickname and the WeChat code
     * are built from it.
     */
    private String phone;
    /**
     * Main screen left open under the editor, so tests can return to it and check the mine tab.
     */
    private MainActivity main;

    /** The mine tab of a new logged-in user, then its edit screen. */
    private EditorUserInfoActivity openEditor() {
        phone = loggedInUser();
        main = open(MainActivity.class);
        click(main, R.id.mainMineLin);
        // The default nickname is 用户 followed by the phone from index 7 on, the last four digits
        // of an 11-digit number.
        awaitText(main.findViewById(R.id.nameTv), "用户" + phone.substring(7));
        click(main, R.id.goEditorIv);
        EditorUserInfoActivity editor = openStarted(EditorUserInfoActivity.class);
        awaitText(editor.findViewById(R.id.nickNameTv), "用户" + phone.substring(7));
        return editor;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameAndBirthdayShowOnTheMineTab() {
        EditorUserInfoActivity editor = openEditor();
        // Before any birthday is set, the mine tab shows a prompt instead of an age, and the
        // editor shows that nothing is chosen.
        assertEquals("去完善信息", text(main, R.id.ageTv));
        assertEquals("暂未选择", text(editor, R.id.dateTv));

        click(editor, R.id.nickNameLin);
        EditorNameActivity name = openStarted(EditorNameActivity.class);
        // Confirming with an empty name must neither close the screen nor raise a TipsDialog.
        click(name, R.id.confirmTv);
        assertFalse(name.isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof TipsDialog));
        ((EditText) name.findViewById(R.id.nameEt)).setText("小暖");
        // With a name filled in, confirm shows the success toast and closes the name screen.
        click(name, R.id.confirmTv);
        awaitToast("修改成功");
        assertTrue(name.isFinishing());
        backTo(editor);
        awaitText(editor.findViewById(R.id.nickNameTv), "小暖");

        click(editor, R.id.dateLin);
        // The birthday picker is a dialog whose wheel layout is expected to hold a DatePicker as
        // its first child; the test sets dates on it directly instead of scrolling wheels.
        com.github.gzuliyujiang.wheelpicker.DatePicker picker = (com.github.gzuliyujiang.wheelpicker.DatePicker) latestDialog();
        DatePicker wheels = (DatePicker) picker.getWheelLayout().getChildAt(0);
        LocalDate today = LocalDate.now();
        // DatePicker months are zero-based, so 0 is January; January 1 of next year is after
        // today.
        wheels.updateDate(today.getYear() + 1, 0, 1);
        DateEntity chosen = picker.getWheelLayout().getSelectedDate();
        // The picker must clamp that future date to today.
        assertEquals(today, LocalDate.of(chosen.getYear(), chosen.getMonth(), chosen.getDay()));
        // Month index 2 is March; the editor shows the date without zero padding, as 1990-3-5.
        wheels.updateDate(1990, 2, 5);
        click(picker.getOkView());
        awaitText(editor.findViewById(R.id.dateTv), "1990-3-5");

        backTo(main);
        awaitText(main.findViewById(R.id.nameTv), "小暖");
        // Period.between counts only completed years, so the age goes up only once the birthday's
        // anniversary has been reached this year.
        awaitText(main.findViewById(R.id.ageTv), Period.between(LocalDate.of(1990, 3, 5), today).getYears() + "岁");
    }

    @Test
    public void galleryPickBecomesTheAvatar() throws Exception {
        EditorUserInfoActivity editor = openEditor();
        File image = File.createTempFile("pick", ".png");
        // A real 40 by 40 PNG on disk gives the picked path a decodable image.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        // Storage permissions are granted first, so tapping the avatar row goes on to the picker
        // instead of stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(editor, R.id.avatarLin);
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(image.getPath());
        // Instead of driving the picker UI, the test hands a result to the listener held in
        // PictureSelectionConfig, with the image as the cropped path, as if the user had picked
        // and cropped it.
        PictureSelectionConfig.listener.onResult(List.of(picked));
        awaitToast("修改成功");

        ImageView avatar = editor.findViewById(R.id.avatarIv);
        // The avatar counts as changed once it is a bitmap not created from the default avatar
        // resource.
        await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_avatar_default);
        // After returning, the mine tab must show the new avatar too.
        backTo(main);
        ImageView mine = main.findViewById(R.id.avatarIv);
        await(() -> mine.getDrawable() instanceof BitmapDrawable
                && shadowOf(mine.getDrawable()).getCreatedFromResId() != R.mipmap.ic_avatar_default);
    }

    @Test
    public void weChatAnswerBindsTheAccount() {
        EditorUserInfoActivity editor = openEditor();
        assertEquals("暂未绑定", text(editor, R.id.wxNameTv));
        click(editor, R.id.wxLin);
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks a successful authorization reply.
        resp.errCode = 0;
        // The test expects the bound name to be this code without its leading wx-, that is, w
        // followed by the phone.
        resp.code = "wx-w" + phone;
        // onResp is called directly, as the WeChat SDK would call it on a reply; the entry screen
        // must then close and the editor show the bound account.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        awaitText(editor.findViewById(R.id.wxNameTv), "w" + phone);
    }
}
