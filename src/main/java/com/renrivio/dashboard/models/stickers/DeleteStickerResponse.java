/*
 * Reply to deleting a sticker, holding only inherited APIResponse fields.
 */
package com.renrivio.dashboard.models.stickers;

import com.renrivio.models.APIResponse;

public class DeleteStickerResponse extends APIResponse {

}
