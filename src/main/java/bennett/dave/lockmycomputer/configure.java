package bennett.dave.lockmycomputer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class configure extends AppCompatActivity {
    //declare the variables that will be used
    private EditText host;
    private EditText port;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cog); //load the config screen layout
        host = findViewById(R.id.txtAddress); //assign the host address field
        port = findViewById(R.id.txtPort); //assign the port field

        //retrieve the saved settings
        SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        String restoredText = prefs.getString("address", null);
        // With nothing saved yet the port defaults to 0, so the field shows "0", which save treats
        // as not entered.
        int restoredport = prefs.getInt("port", 0);

        //insert the values to the screen
        host.setText(restoredText);
        port.setText(String.valueOf(restoredport));
    }

    public void save(View v)
    {
        //make sure the user didn't skip any entries
        if (!host.getText().toString().trim().equals("") && !port.getText().toString().equals("0")
                && port.getText().toString().trim().matches("\\d{1,9}"))
        {

            //declare the variables that will be used
            SharedPreferences myPrefs = this.getSharedPreferences
                    ("myPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();

            //write the values to the file
            editor.putString("address", host.getText().toString().trim());
            // The port is stored as an int under "port", matching the getInt read in onCreate;
            // storing it as a string under this key would make that read throw.
            editor.putInt("port", Integer.parseInt(port.getText().toString().trim()));

            //save the values and display a message letting the user know they have been saved
            editor.commit();
            Toast.makeText(getApplicationContext(),"Values Saved",Toast.LENGTH_LONG).show();

            //close the settings screen
            finish();
        }else //there was an error so display a message to the user about it
            Toast.makeText(getApplicationContext(),"Please specify a valid address and port",Toast.LENGTH_LONG).show();
    }
}
