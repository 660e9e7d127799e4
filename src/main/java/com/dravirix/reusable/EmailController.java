/*
 * Opens a chooser for sending an email with the given recipients, subject and body, and shows a
 * short toast instead if starting it throws.
 */
package com.dravirix.reusable;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class EmailController {

	public static void openEmailMessage(Context context, String chooseClientTitle, String to[], String subject, String bodyMessage) { 
		  Intent intent = new Intent(Intent.ACTION_SEND); 
		  // The message/rfc822 type targets apps that accept email messages.
		  intent.setType("message/rfc822"); 
		  intent.putExtra(Intent.EXTRA_EMAIL, to); 
		  intent.putExtra(Intent.EXTRA_SUBJECT, subject); 
		  intent.putExtra(Intent.EXTRA_TEXT, bodyMessage); 
		  try { 
			  context.startActivity(Intent.createChooser(intent, chooseClientTitle)); 
		  } catch (Exception e) { 
			  Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show(); 
		  } 
	}
	
}
