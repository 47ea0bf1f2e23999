import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.WaitScreen;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

public class KalaSMS extends MIDlet implements CommandListener, Runnable{

    private boolean midletPaused = false;
    private Preferences mPreferences;//Shared Preferences

    //OP table
    private static String url="";
    private static int op=0;
    private static String BaseUrl="http://www.sms-gateway.example/core/do.aspx";
    
    private static String GUsername="";
    private static String GPassword="";

    //***********************************   Register Globals and Contants*****************************************
    private static String RegPhone="";
    private static String RegSenderId="";
    private static String RegPassword="";
    private static String RegEmail="";
    private static String RegError="";
    private static String RegErrorTitle="";


    private static String DelteListALertString="";
    private static String BulkMessage="";
    private static String LoginError="";
    private static String BulkisUni="0";
    private static String GroupListString="";

    private Form LoginForm;
    private ImageItem imageItem;
    private TextField Password;
    private TextField UserName;
    private StringItem LoginStatus;
    private WaitScreen waitScreen;
    private Form KalaSend;
    private StringItem ButtomString;
    private ChoiceGroup choiceGroup;
    private StringItem TopString;
    private TextField textField;
    private TextField textField1;
    private StringItem ListField;
    private SplashScreen splashScreen;
    private Form Lists;
    private ChoiceGroup ListGroup;
    private StringItem ListStringItem;
    private Form RegisterForm;
    private TextField Pword;
    private TextField CPword;
    private TextField PNumber;
    private TextField RSenderID;
    private StringItem RegString;
    private StringItem RegStringDown;
    private TextField EmailtextField;
    private StringItem stringItem2;
    private Form ValidateForm;
    private TextField ValidationCode;
    private ImageItem imageItem1;
    private StringItem ValidationString;
    private List DeliveryForm;
    private WaitScreen waitScreen1;
    private Form AddContact1;
    private StringItem AddContactButtomstringItem;
    private StringItem AddContactStringItem;
    private ChoiceGroup ListGroup1;
    private TextField AddContactField;
    private Alert alert;
    private Form CreateListForm;
    private TextField AddGroupTextBox;
    private StringItem CreateGroupStringItem;
    private Alert alert1;
    private Alert alert3;
    private Alert alert2;
    private Form SendtoGroupForm;
    private ChoiceGroup choiceGroup1;
    private StringItem SendBulkstringItem;
    private Form SettingsForm;
    private ChoiceGroup choiceGroup2;
    private Form CreditTransferFrom;
    private TextField CreditstoTransfer;
    private TextField TransferTo;
    private StringItem stringItemCreditTransfer;
    private Form formChangeSenderid;
    private StringItem stringItemChangeSenderIdBut;
    private TextField textFieldNewSenderId;
    private StringItem stringItemSenderID;
    private Form SwitchSenderID;
    private StringItem stringItemDefault;
    private Form formHelp;
    private StringItem stringItem;
    private Form formHelpGroups;
    private StringItem stringItem1;
    private Command SignInCommand;
    private Command exitCommand;
    private Command okCommand;
    private Command screenCommand;
    private Command exitCommand1;
    private Command CheckUnits;
    private Command SignoutandExit;
    private Command ExitallMidlet;
    private Command CheckCredits;
    private Command exitCommand2;
    private Command ListButton;
    private Command SignOut;
    private Command exitCommand3;
    private Command ListOK;
    private Command Register;
    private Command backCommand;
    private Command RRegister;
    private Command exitCommand4;
    private Command Validate;
    private Command CreateList;
    private Command CheckDelivery;
    private Command SignIn;
    private Command exitCommand5;
    private Command backCommand1;
    private Command AddtoList;
    private Command exitCommand6;
    private Command Back;
    private Command AddContactButton;
    private Command backCommand2;
    private Command AddListButton;
    private Command backCommand3;
    private Command okCommand1;
    private Command cancelCommand;
    private Command RefreshDeliveryReport;
    private Command SendBulkAlertButtom;
    private Command cancelCommand1;
    private Command DeleteListButtom;
    private Command DeleteListButtom1;
    private Command SendtoGroup1;
    private Command RefreshGroups;
    private Command SendtoGroup;
    private Command cancelCommand3;
    private Command cancelCommand2;
    private Command OkSettings;
    private Command okCommand2;
    private Command Settings;
    private Command backCommand4;
    private Command OkSwitchSenderId;
    private Command TransferCommand;
    private Command backCommand7;
    private Command okCommandTransfer;
    private Command backCommand5;
    private Command backCommandChangeSenderid;
    private Command okCommandChangeSenderid;
    private Command backCommand6;
    private Command helpCommand1;
    private Command TermsofUseCommand;
    private Command okCommand3;
    private Command helpCommand;
    private Command backCommand8;
    private Command backCommand9;
    private Image image1;
    private SimpleCancellableTask task;
    private Image image;
    private Font font1;
    private SimpleCancellableTask task1;
    private Image image2;

    public KalaSMS() {
        try{
        mPreferences = new Preferences("preferences");
        }catch(RecordStoreException rse){

        }
    }
    private void initialize() {
    }
    
    public void startMIDlet() {
        GUsername=mPreferences.get("UserN");
        GPassword=mPreferences.get("PassW");
        String Validated=mPreferences.get("Validated");
        // <editor-fold defaultstate="collapsed" desc="comment">
        if(GUsername==null || GPassword.compareTo("")==0){
            switchDisplayable(null,getLoginForm());
        }
        else{
            if(Validated!=null && Validated.compareTo("true")==0)
                switchDisplayable(null,getSplashScreen());
            else{
                switchDisplayable(null,getValidateForm());

            }
        }
        // </editor-fold>
    }
    
    public void resumeMIDlet() {
    }
    
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }
    
    
    public void commandAction(Command command, Displayable displayable) {


        if (displayable == AddContact1) {
            if (command == AddContactButton) {
                String username=mPreferences.get("UserN");
                String password=mPreferences.get("PassW");
                if(ListGroup1.size()!=0){
                        String Contact=AddContactField.getString();
                        if(Contact.compareTo("")!=0){
                        String ListtoAdd=ListGroup1.getString(ListGroup1.getSelectedIndex());
                        op=8;
                        url = BaseUrl + "?opt=11&us="
                            + username + "&pass="
                            + password + "&Listname="
                            + ListtoAdd + "&Contact="
                            + Contact;
                        Thread th=new Request(op,url);
                        th.start();
                        
                    }else{
                        AddContactStringItem.setText("Please enter a contact Number");
                    }
                }else{
                    AddContactStringItem.setText("Please add a Group first");
                }
                //add
            } else if (command == backCommand2) {
                switchDisplayable(null, getLists());
                ListStringItem.setText("");
                ListStringItem.setLabel("");
            }
        } else if (displayable == CreateListForm) {
            if (command == AddListButton) {//ok
                if(AddGroupTextBox.getString().compareTo("")!=0) {
                 switchDisplayable(getAlert1(), getCreateListForm());   
                }
                else {
                switchDisplayable(null, getLists());}
                ListGroup.deleteAll();
                ListGroup.append("None", null);
                op=3;
                url=BaseUrl+ "?op=6&Uname="+GUsername;
                Thread th=new Request(op,url);
                th.start();
            } else if (command == backCommand3) {
                switchDisplayable(null, getLists());
                ListGroup.deleteAll();
                ListGroup.append("None", null);
                op=3;
                url=BaseUrl+ "?op=6&Uname="+GUsername;
                Thread th=new Request(op,url);
                th.start();
            }
        } //********************************     Credit Transfer  *******************************     
             else if (displayable == CreditTransferFrom) {
            if (command == TransferCommand) {
                op=16;
                url=BaseUrl + "?opt=14&us="+GUsername+"&pass="+GPassword+"&credits="+CreditstoTransfer.getString()+"&transferto="+TransferTo.getString();
                Thread th=new Request(op,url);
                th.start();
            } else if (command == backCommand7) {
                stringItemCreditTransfer.setText("");
                switchDisplayable(null, getKalaSend());
            }


        }
        else if (displayable ==  DeliveryForm) {
            if (command == List.SELECT_COMMAND) {
                DeliveryFormAction();
            }else if(command==RefreshDeliveryReport){
                switchDisplayable(null,getDeliveryForm());
                RefreshDeliveryReport();
                
            } else if (command == backCommand1) {
                switchDisplayable(null, getKalaSend());
                TopString.setText("");
                TopString.setLabel("");
                ListField.setText("");
                ListField.setLabel("");
                ButtomString.setText("");
                ButtomString.setLabel("");
            }
        }  else if (displayable == KalaSend) {
            if (command == CheckCredits) {
                //conenct to MLN and get the number of units
                String username=mPreferences.get("UserN");
                String password=mPreferences.get("PassW");
                if(username==null || password==null || username.compareTo("")==0 || password.compareTo("")==0)
                    switchDisplayable(null,getLoginForm());
                else
                {
                    op=2;
                    url=BaseUrl+ "?opt=2&us="+username+"&pass="+password;


                    Thread th=new Request(op,url);
                    th.start();
                }
            }else if(command==CheckDelivery){
                switchDisplayable(null,getDeliveryForm());
            }else if (command==ExitallMidlet) {
                exitMIDlet();

            } else if (command == ListButton) {
                //goes to the group screen
                switchDisplayable(null, getLists());

            }else if(command==SendtoGroup){
                if(choiceGroup.getSelectedIndex()==1){
                    BulkisUni="1";
                    BulkMessage=ToUnicode(textField1.getString());
                }else{
                    BulkisUni="0";
                    BulkMessage=textField1.getString();
                    BulkMessage=URLEncode(BulkMessage);
                }
                if (BulkMessage.compareTo("")!=0) {
                    switchDisplayable(null, getSendtoGroupForm());
                } else {
                    TopString.setText("Message cannot be empty !");
                }
            } else if (command == Settings) {
                switchDisplayable(null, getSettingsForm());
            } else if (command == SignOut) {
                mPreferences.put("UserN","");
                mPreferences.put("PassW","");
                LoginError="";
                        try{
                        mPreferences.save();
                        }catch(RecordStoreException rse){

                        }
                switchDisplayable(null, getLoginForm());
            } else if (command == exitCommand2) {
                //connect to MLN  and send message to recipient
                ButtomString.setLabel("");
                ButtomString.setText("");
                String username=mPreferences.get("UserN");
                String Password=mPreferences.get("PassW");
                if(username!="" && Password!="" && username!=null && Password!=null ){
                    op=1;
                    String uni="0";
                    String message="";
                    if(choiceGroup.getSelectedIndex()==1){
                        uni="1";
                        message=ToUnicode(textField1.getString());
                    }else{
                        message=textField1.getString();
                        message=URLEncode(message);
                    }
                    //************************   Send to one Recipient **************************
                    //change the + to " " in the Destination
                    String Destination=textField.getString();
                    Destination=Destination.replace('+', ' ');
                    Destination=Destination.trim();
                    //*******************************no lists selected
                    String BulkDestination=ListField.getText();
                    if(BulkDestination==null)
                        BulkDestination="";
                    if(BulkDestination.compareTo("")==0){
                        if(Destination.compareTo("")!=0){
                            url=BaseUrl+ "?op=1&user="+username+"&pass="+Password+"&destination="+Destination+"&text="+message+"&uni="+uni;
                            Thread th=new Request(op,url);
                            th.start();
                        }else{
                            TopString.setText("Destination cannot be empty");
                        }
                    }
                    // <editor-fold defaultstate="collapsed" desc="comment">
                    else{   //***************************************do BULK// List Send ****************************************
                    BulkDestination=BulkDestination.replace('+', ' ');
                    url=BaseUrl+ "?op=7&username="+username+"&password="+Password+"&List="+BulkDestination+"&Unicode="+uni+"&message="+message;
                    switchDisplayable(null, getAlert3());
                    }
                // </editor-fold>

                }else{
                    switchDisplayable(null, getLoginForm());
                }
            }else if(command==helpCommand){
                switchDisplayable(null, getFormHelp());
            
            }else if (command == okCommandTransfer){
                switchDisplayable(null, getCreditTransferFrom());
            }

        } else if (displayable == Lists) {
            if (command == AddtoList) {
                switchDisplayable(null, getAddContact1());
            } else if (command == CreateList) {
                switchDisplayable(null, getCreateListForm());
            } else if (command == DeleteListButtom) {
                DelteListALertString=ListGroup.getString(ListGroup.getSelectedIndex());
                switchDisplayable(getAlert2(), getLists());
            } else if (command == ListOK) {
                switchDisplayable(null, getKalaSend());
                TopString.setText("");
                TopString.setLabel("");
                ListField.setText("");
                ListField.setLabel("");
                ButtomString.setText("");
                ButtomString.setLabel("");
            }else if(command==RefreshGroups){
                   ListGroup.deleteAll();
                    op=3;
                    url=BaseUrl+ "?op=6&Uname="+GUsername;
                    Thread th=new Request(op,url);
                    th.start();
            } else if (command == exitCommand3) {
                switchDisplayable(null, getKalaSend());
                TopString.setText("");
                TopString.setLabel("");
                ListField.setText("");
                ListField.setLabel("");
                ButtomString.setText("");
                ButtomString.setLabel("");
            }else if(command==helpCommand1){
                switchDisplayable(null, getFormHelpGroups());

            }
        } else if (displayable == LoginForm) {
            if (command == Register) {
                //exit
                exitMIDlet();
            } else if (command == SignInCommand) {
                //connect to Server
                switchDisplayable(null, getWaitScreen());
            } else if (command == exitCommand) {
                //go to register screen
                switchDisplayable(null,getRegisterForm());
            }
        } else if (displayable == RegisterForm) {
            if (command == RRegister) {
                op=4;
                RegSenderId=RSenderID.getString();
                RegPhone=PNumber.getString();
                RegPassword=Pword.getString();
                RegEmail=EmailtextField.getString();
                //keep only letters and digits in RegSenderId
                RegSenderId=removeCharacters(RegSenderId ,"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                if(RegEmail.compareTo("")==0){
                    RegStringDown.setText("Please Enter Email Address");
                    return;
                }
                if(RegSenderId.length()>1){
                    if(Pword.getString().compareTo(CPword.getString())==0){
                    url=BaseUrl+"?opt=8&us="
                        +RegPhone+"&pass="
                        +RegPassword+"&Senderid="
                        +RegSenderId+"&Email="
                        +RegEmail;
                        Thread th=new Request(op,url);
                        th.start();
                        
                    }else{
                        //set in the bottom string item of the form
                        RegStringDown.setText("Passwords do not match");
                    }
                }
                else{
                    RegStringDown.setText("SenderId should be more then 1 Charachter");
                }

            } else if (command == TermsofUseCommand) {
                final String TermsUrl="http://www.sms-gateway.example/terms-conditions.aspx";
                //Open the URL.
               try{
                        platformRequest(TermsUrl);
                    }catch(IOException io){

                    }
            } else if (command == backCommand) {
                //go back to login form;
                switchDisplayable(null, getLoginForm());
              //exit
            } else if (command == exitCommand4) {
                exitMIDlet();

            }
            
        } else if (displayable == SendtoGroupForm) {
            if (command == SendtoGroup1) {
                 String username=mPreferences.get("UserN");
                 String Password=mPreferences.get("PassW");
                String BulkDestination=choiceGroup1.getString(choiceGroup1.getSelectedIndex());
                if(BulkDestination==null)
                        BulkDestination="";
                if(BulkDestination.compareTo("None")==0){
                    SendBulkstringItem.setText("Select a Group to send message to");
                }else{
                    //Add the GLOBAL variable BulkMessage
                    //bulk send after confirmation
                    BulkDestination=BulkDestination.replace('+', ' ');
                    url=BaseUrl+ "?op=7&username="+username+"&password="+Password+"&List="+BulkDestination+"&Unicode="+BulkisUni+"&message="+BulkMessage;
                    switchDisplayable(null, getAlert3());
                }

            } else if (command == backCommand4) {
                switchDisplayable(null, getKalaSend());
                TopString.setText("");
                TopString.setLabel("");
                ListField.setText("");
                ListField.setLabel("");
                ButtomString.setText("");
                ButtomString.setLabel("");
            }
        } else if (displayable == SettingsForm) {
         if (command == OkSettings) {
              if(choiceGroup2.getSelectedIndex()==1){
                  switchDisplayable(null, getFormChangeSenderid());
              }else{
                  if(choiceGroup2.getSelectedIndex()==0){
                      switchDisplayable(null, getSwitchSenderID());
                  }
              }
        } else if (command == backCommand5) {
                switchDisplayable(null, getKalaSend());
            }
        } 
        //*******************************change Default SenderId
                 else if (displayable == SwitchSenderID){
            if (command == OkSwitchSenderId) {
                op=13;
                url=BaseUrl+"?opt=15&us="+GUsername+"&pass="+GPassword+"&Choice=switch";
                Thread th=new Request(op,url);
                th.start();
            } else if (command == backCommand6) {
                switchDisplayable(null, getSettingsForm());
            }
               }//******************************* Change Senderid change nickname
        else if(displayable == formChangeSenderid){
            if(command == backCommandChangeSenderid){
                switchDisplayable(null, getSettingsForm());
            }else if(command== okCommandChangeSenderid){

                if(textFieldNewSenderId.getString().compareTo("")!=0){
                    op=15;
                    url=BaseUrl+"?opt=16&us="+GUsername+"&pass="+GPassword+"&NewSenderId="+textFieldNewSenderId.getString();
                    Thread th=new Request(op,url);
                    th.start();
                }else{
                    stringItemChangeSenderIdBut.setText("NewSenderId Cannot Be Empty");
                }

            }
        }
        //******************************************************
            else if (displayable == ValidateForm) {
            if (command == SignIn) {
                switchDisplayable(null,getLoginForm());
            } else if (command == Validate) {
                op=5;
                ValidationString.setText("Please wait...");
                    url=BaseUrl+"?opt=9&Validationcode="+ValidationCode.getString()+"&Uname="+GUsername;
                    Thread th=new Request(op,url);
                    th.start();

            //exit
            } else if (command == exitCommand5) {
                exitMIDlet();

            }
            
        } else if (displayable == alert1) {
            if (command == cancelCommand) {
                switchDisplayable(null,getCreateListForm());
                CreateGroupStringItem.setText("");
             //ok
            } else if (command == okCommand1) {
                 switchDisplayable(null,getCreateListForm());
                 String username=mPreferences.get("UserN");
                 String password=mPreferences.get("PassW");
                if(AddGroupTextBox.getString().compareTo("")!=0){
                    //create the group on the server
                    op=9;
                    url=BaseUrl+ "?opt=12&us="+username+"&pass="+password+"&Listname="+AddGroupTextBox.getString();
                    Thread th=new Request(op,url);
                    th.start();
                    
                }else{
                    switchDisplayable(null, getLists());
                    ListGroup.deleteAll();
                    op=3;
                    url=BaseUrl+ "?op=6&Uname="+GUsername;
                    Thread th=new Request(op,url);
                    th.start();
                }
                
            }
            
        } else if (displayable == alert2) {
            if (command == DeleteListButtom1) {
                String username=mPreferences.get("UserN");
                String password=mPreferences.get("PassW");
                op=10;
                url=BaseUrl+ "?opt=13&us="+username+"&pass="+password+"&Listname="+ListGroup.getString(ListGroup.getSelectedIndex());
                Thread th=new Request(op,url);
                    th.start();
                switchDisplayable(null, getLists());
            } else if (command == cancelCommand1) {
                switchDisplayable(null, getLists());
            }
            
        } else if (displayable == alert3) {
            if (command == SendBulkAlertButtom) {
                op=1;
                Thread th=new Request(op,url);
                th.start();
                switchDisplayable(null, getKalaSend());
                
            } else if (command== cancelCommand2) {
                TopString.setText("");
                TopString.setLabel("");
                ListField.setText("");
                ListField.setLabel("");
                ButtomString.setText("");
                ButtomString.setLabel("");
                switchDisplayable(null, getKalaSend());
            }
            
        } else if (displayable == formHelp) {
            if (command==backCommand8) {
                switchDisplayable(null, getKalaSend());
            }
        } else if (displayable == formHelpGroups) {
            if (command==backCommand9) {
                switchDisplayable(null, getLists());
            }
        } else if (displayable == splashScreen) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getKalaSend());
            }
            
        } else if (displayable == waitScreen) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                mPreferences.put("UserN","");
                mPreferences.put("PassW","");
                mPreferences.put("Registered","false");
                        try{
                        mPreferences.save();
                        }catch(RecordStoreException rse){

                        }
                        getLoginStatus().setText(LoginError);
                switchDisplayable(null, getLoginForm());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                        mPreferences.put("UserN",getUserName().getString());
                        mPreferences.put("PassW",getPassword().getString());
                        mPreferences.put("Registered","true");
                        try{
                        mPreferences.save();
                        }catch(RecordStoreException rse){

                        }
                if(mPreferences.get("Validated").compareTo("false")!=0){
                    switchDisplayable(null, getSplashScreen());
                }else{
                    switchDisplayable(null,getValidateForm());
                }
            }
            
        } else if ( displayable == waitScreen1) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                switchDisplayable(getAlert(), getRegisterForm());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                switchDisplayable(null, getValidateForm());
                
            }
        }
    }
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: LoginForm ">
    /**
     * Returns an initiliazed instance of LoginForm component.
     * @return the initialized component instance
     */
    public Form getLoginForm() {
        if (LoginForm == null) {
            // write pre-init user code here
            LoginForm = new Form("KALA sms - Login", new Item[] { getImageItem(), getUserName(), getPassword(), getLoginStatus() });
            LoginForm.addCommand(getSignInCommand());
            LoginForm.addCommand(getExitCommand());
            LoginForm.addCommand(getRegister());
            LoginForm.setCommandListener(this);
            // write post-init user code here
        }
        return LoginForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: imageItem ">
    /**
     * Returns an initiliazed instance of imageItem component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem() {
        if (imageItem == null) {
            // write pre-init user code here
            imageItem = new ImageItem("", getImage(), Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER, "<Missing Image>", Item.PLAIN);
            // write post-init user code here
        }
        return imageItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: UserName ">
    /**
     * Returns an initiliazed instance of UserName component.
     * @return the initialized component instance
     */
    public TextField getUserName() {
        if (UserName == null) {
            // write pre-init user code here
            UserName = new TextField("Phone Number (ex:33xxxxxxx)", null, 32, TextField.PHONENUMBER);
            UserName.setLayout(Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);
            // write post-init user code here
        }
        return UserName;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Password ">
    /**
     * Returns an initiliazed instance of Password component.
     * @return the initialized component instance
     */
    public TextField getPassword() {
        if (Password == null) {
            // write pre-init user code here
            Password = new TextField("Password", null, 32, TextField.PASSWORD);
            // write post-init user code here
        }
        return Password;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SignInCommand ">
    /**
     * Returns an initiliazed instance of SignInCommand component.
     * @return the initialized component instance
     */
    public Command getSignInCommand() {
        if (SignInCommand == null) {
            // write pre-init user code here
            SignInCommand = new Command("Sign In", Command.OK, 0);
            // write post-init user code here
        }
        return SignInCommand;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: image1 ">
    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            // write pre-init user code here
            try {
                image1 = Image.createImage("/fizz3.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            // write post-init user code here
        }
        return image1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: WaitScreen ">
    /**
     * Returns an initiliazed instance of WaitScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getWaitScreen() {
        if (waitScreen == null) {
            // write pre-init user code here
            waitScreen = new WaitScreen(getDisplay());
            waitScreen.setTitle("Logging In");
            waitScreen.setCommandListener(this);
            waitScreen.setImage(getImage());
            waitScreen.setText("Please Wait...");
            waitScreen.setTextFont(getFont1());
            waitScreen.setTask(getTask());
            // write post-init user code here
        }
        return waitScreen;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: task ">
    /**
     * Returns an initiliazed instance of task component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask() {
        if (task == null) {
            // write pre-init user code here
            task = new SimpleCancellableTask();
            task.setExecutable(new Executable() {
                public void execute() throws Exception {
                    //call method;
                    Login(getUserName().getString(),getPassword().getString());
                }
            });
            // write post-init user code here
        }
        return task;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand ">
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            // write pre-init user code here
            exitCommand = new Command("Register", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: LoginStatus ">
    /**
     * Returns an initiliazed instance of LoginStatus component.
     * @return the initialized component instance
     */
    public StringItem getLoginStatus() {
        if (LoginStatus == null) {
            // write pre-init user code here
            LoginStatus = new StringItem("", null);
            LoginStatus.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER);
            LoginStatus.setFont(getFont1());
            // write post-init user code here
        }
        return LoginStatus;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: screenCommand ">
    /**
     * Returns an initiliazed instance of screenCommand component.
     * @return the initialized component instance
     */
    public Command getScreenCommand() {
        if (screenCommand == null) {
            // write pre-init user code here
            screenCommand = new Command("Screen", Command.SCREEN, 0);
            // write post-init user code here
        }
        return screenCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand ">
    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            // write pre-init user code here
            okCommand = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return okCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand1 ">
    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command getExitCommand1() {
        if (exitCommand1 == null) {
            // write pre-init user code here
            exitCommand1 = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SignoutandExit ">
    /**
     * Returns an initiliazed instance of SignoutandExit component.
     * @return the initialized component instance
     */
    public Command getSignoutandExit() {
        if (SignoutandExit == null) {
            // write pre-init user code here
            SignoutandExit = new Command("Exit & Sign Out", Command.EXIT, 1);
            // write post-init user code here
        }
        return SignoutandExit;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CheckUnits ">
    /**
     * Returns an initiliazed instance of CheckUnits component.
     * @return the initialized component instance
     */
    public Command getCheckUnits() {
        if (CheckUnits == null) {
            // write pre-init user code here
            CheckUnits = new Command("Check Credits", Command.OK, 1);
            // write post-init user code here
        }
        return CheckUnits;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: KalaSend ">
    /**
     * Returns an initiliazed instance of KalaSend component.
     * @return the initialized component instance
     */
    public Form getKalaSend() {
        if (KalaSend == null) {
            // write pre-init user code here
            KalaSend = new Form("Kala SMS", new Item[] { getTopString(), getListField(), getTextField(), getTextField1(), getChoiceGroup(), getButtomString() });
            KalaSend.addCommand(getSendtoGroup());
            KalaSend.addCommand(getCheckCredits());
            KalaSend.addCommand(getExitCommand2());
            KalaSend.addCommand(getListButton());
            KalaSend.addCommand(getCheckDelivery());
            KalaSend.addCommand(getSettings());
            KalaSend.addCommand(getOkCommandTransfer());
            KalaSend.addCommand(getSignOut());
            KalaSend.addCommand(getHelpCommand());
            KalaSend.addCommand(getExitallMidlet());
            KalaSend.setCommandListener(this);
            // write post-init user code here
        }
        return KalaSend;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: TopString ">
    /**
     * Returns an initiliazed instance of TopString component.
     * @return the initialized component instance
     */
    public StringItem getTopString() {
        if (TopString == null) {
            // write pre-init user code here
            TopString = new StringItem("", null);
            TopString.setFont(getFont1());
            // write post-init user code here
        }
        return TopString;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: textField ">
    /**
     * Returns an initiliazed instance of textField component.
     * @return the initialized component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            // write pre-init user code here
            textField = new TextField("Send to:", null, 32, TextField.PHONENUMBER);
            // write post-init user code here
        }
        return textField;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: textField1 ">
    /**
     * Returns an initiliazed instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField getTextField1() {
        if (textField1 == null) {
            // write pre-init user code here
            textField1 = new TextField("Message", null, 160, TextField.ANY);
            // write post-init user code here
        }
        return textField1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ButtomString ">
    /**
     * Returns an initiliazed instance of ButtomString component.
     * @return the initialized component instance
     */
    public StringItem getButtomString() {
        if (ButtomString == null) {
            // write pre-init user code here
            ButtomString = new StringItem("", null);
            ButtomString.setFont(getFont1());
            // write post-init user code here
        }
        return ButtomString;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: choiceGroup ">
    /**
     * Returns an initiliazed instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup() {
        if (choiceGroup == null) {
            // write pre-init user code here
            choiceGroup = new ChoiceGroup("Language", Choice.EXCLUSIVE);
            choiceGroup.append("Latin", null);
            choiceGroup.append("Non Latin", null);
            // write post-init user code here
        }
        return choiceGroup;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ExitallMidlet ">
    /**
     * Returns an initiliazed instance of ExitallMidlet component.
     * @return the initialized component instance
     */
    public Command getExitallMidlet() {
        if (ExitallMidlet == null) {
            // write pre-init user code here
            ExitallMidlet = new Command("Exit", Command.OK, 0);
            // write post-init user code here
        }
        return ExitallMidlet;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CheckCredits ">
    /**
     * Returns an initiliazed instance of CheckCredits component.
     * @return the initialized component instance
     */
    public Command getCheckCredits() {
        if (CheckCredits == null) {
            // write pre-init user code here
            CheckCredits = new Command("Check Credits", Command.OK, 0);
            // write post-init user code here
        }
        return CheckCredits;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand2 ">
    /**
     * Returns an initiliazed instance of exitCommand2 component.
     * @return the initialized component instance
     */
    public Command getExitCommand2() {
        if (exitCommand2 == null) {
            // write pre-init user code here
            exitCommand2 = new Command("Send", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: splashScreen ">
    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            // write pre-init user code here
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("splashScreen");
            splashScreen.setCommandListener(this);
            splashScreen.setImage(getImage());
            splashScreen.setText("Loading...");
            splashScreen.setTextFont(getFont1());
            splashScreen.setTimeout(1000);
            // write post-init user code here
        }
        return splashScreen;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: image ">
    /**
     * Returns an initiliazed instance of image component.
     * @return the initialized component instance
     */
    public Image getImage() {
        if (image == null) {
            // write pre-init user code here
            try {
                image = Image.createImage("/Fizz.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            // write post-init user code here
        }
        return image;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SignOut ">
    /**
     * Returns an initiliazed instance of SignOut component.
     * @return the initialized component instance
     */
    public Command getSignOut() {
        if (SignOut == null) {
            // write pre-init user code here
            SignOut = new Command("Sign Out", Command.OK, 0);
            // write post-init user code here
        }
        return SignOut;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Lists ">
    /**
     * Returns an initiliazed instance of Lists component.
     * @return the initialized component instance
     */
    public Form getLists() {
        if (Lists == null) {
            // write pre-init user code here
            Lists = new Form("Groups", new Item[] { getListStringItem(), getListGroup() });
            Lists.addCommand(getListOK());
            Lists.addCommand(getRefreshGroups());
            Lists.addCommand(getExitCommand3());
            Lists.addCommand(getCreateList());
            Lists.addCommand(getAddtoList());
            Lists.addCommand(getDeleteListButtom());
            Lists.addCommand(getHelpCommand1());
            Lists.setCommandListener(this);
            // write post-init user code here
        }
        return Lists;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListGroup ">
    /**
     * Returns an initiliazed instance of ListGroup component.
     * @return the initialized component instance
     */
    
    public ChoiceGroup getListGroup() {
        if (ListGroup == null) {
            // write pre-init user code here
            ListGroup = new ChoiceGroup("Groups", Choice.EXCLUSIVE);
            
            //http request;
            try{
                Image image3=Image.createImage("/Group.png");
                GroupListString=mPreferences.get("Groups");
                if(GroupListString==null){
                        //connect to the website to get teh contacts
                        op=3;
                        url=BaseUrl + "?op=6&Uname="+GUsername;
                        Thread th=new Request(op,url);
                        th.start();
                
                }
                else{
                    //get from previous http calls
                    String[] ListArray=split(GroupListString);
                    for (int i = ListArray.length; i !=0; i--)
                        ListGroup.append(ListArray[i-1], image3);
                }
            }catch(Exception ioe){
                
            }
            // write post-init user code here
        }
        return ListGroup;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListButton ">
    /**
     * Returns an initiliazed instance of ListButton component.
     * @return the initialized component instance
     */
    public Command getListButton() {
        if (ListButton == null) {
            // write pre-init user code here
            ListButton = new Command("Groups", Command.OK, 0);
            // write post-init user code here
        }
        return ListButton;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListOK ">
    /**
     * Returns an initiliazed instance of ListOK component.
     * @return the initialized component instance
     */
    public Command getListOK() {
        if (ListOK == null) {
            // write pre-init user code here
            ListOK = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return ListOK;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand3 ">
    /**
     * Returns an initiliazed instance of exitCommand3 component.
     * @return the initialized component instance
     */
    public Command getExitCommand3() {
        if (exitCommand3 == null) {
            // write pre-init user code here
            exitCommand3 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return exitCommand3;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListField ">
    /**
     * Returns an initiliazed instance of ListField component.
     * @return the initialized component instance
     */
    public StringItem getListField() {
        if (ListField == null) {
            // write pre-init user code here
            ListField = new StringItem("", null);
            ListField.setFont(getFont1());
            // write post-init user code here
        }
        return ListField;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListStringItem ">
    /**
     * Returns an initiliazed instance of ListStringItem component.
     * @return the initialized component instance
     */
    public StringItem getListStringItem() {
        if (ListStringItem == null) {
            // write pre-init user code here
            ListStringItem = new StringItem("", null);
            ListStringItem.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return ListStringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Register ">
    /**
     * Returns an initiliazed instance of Register component.
     * @return the initialized component instance
     */
    public Command getRegister() {
        if (Register == null) {
            // write pre-init user code here
            Register = new Command("Exit", Command.OK, 0);
            // write post-init user code here
        }
        return Register;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RegisterForm ">
    /**
     * Returns an initiliazed instance of RegisterForm component.
     * @return the initialized component instance
     */
    public Form getRegisterForm() {
        if (RegisterForm == null) {
            // write pre-init user code here
            RegisterForm = new Form("Register", new Item[] { getRegString(), getPNumber(), getRSenderID(), getPword(), getCPword(), getEmailtextField(), getRegStringDown(), getStringItem2() });
            RegisterForm.addCommand(getExitCommand4());
            RegisterForm.addCommand(getRRegister());
            RegisterForm.addCommand(getBackCommand());
            RegisterForm.addCommand(getTermsofUseCommand());
            RegisterForm.setCommandListener(this);
            // write post-init user code here
        }
        return RegisterForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Pword ">
    /**
     * Returns an initiliazed instance of Pword component.
     * @return the initialized component instance
     */
    public TextField getPword() {
        if (Pword == null) {
            // write pre-init user code here
            Pword = new TextField("Password", null, 16, TextField.PASSWORD);
            // write post-init user code here
        }
        return Pword;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CPword ">
    /**
     * Returns an initiliazed instance of CPword component.
     * @return the initialized component instance
     */
    public TextField getCPword() {
        if (CPword == null) {
            // write pre-init user code here
            CPword = new TextField("Confirm Password", null, 16, TextField.PASSWORD);
            // write post-init user code here
        }
        return CPword;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RSenderID ">
    /**
     * Returns an initiliazed instance of RSenderID component.
     * @return the initialized component instance
     */
    public TextField getRSenderID() {
        if (RSenderID == null) {
            // write pre-init user code here
            RSenderID = new TextField("Nickname", null, 11, TextField.ANY);
            // write post-init user code here
        }
        return RSenderID;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: PNumber ">
    /**
     * Returns an initiliazed instance of PNumber component.
     * @return the initialized component instance
     */
    public TextField getPNumber() {
        if (PNumber == null) {
            // write pre-init user code here
            PNumber = new TextField("Phone Number", null, 20, TextField.PHONENUMBER);
            // write post-init user code here
        }
        return PNumber;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand4 ">
    /**
     * Returns an initiliazed instance of exitCommand4 component.
     * @return the initialized component instance
     */
    public Command getExitCommand4() {
        if (exitCommand4 == null) {
            // write pre-init user code here
            exitCommand4 = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand4;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RRegister ">
    /**
     * Returns an initiliazed instance of RRegister component.
     * @return the initialized component instance
     */
    public Command getRRegister() {
        if (RRegister == null) {
            // write pre-init user code here
            RRegister = new Command("Register", Command.OK, 0);
            // write post-init user code here
        }
        return RRegister;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand ">
    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            // write pre-init user code here
            backCommand = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RegString ">
    /**
     * Returns an initiliazed instance of RegString component.
     * @return the initialized component instance
     */
    public StringItem getRegString() {
        if (RegString == null) {
            // write pre-init user code here
            RegString = new StringItem("", "Phone Number Format: 33xxxxxxx");
            RegString.setFont(getFont1());
            // write post-init user code here
        }
        return RegString;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ValidateForm ">
    /**
     * Returns an initiliazed instance of ValidateForm component.
     * @return the initialized component instance
     */
    public Form getValidateForm() {
        if (ValidateForm == null) {
            // write pre-init user code here
            ValidateForm = new Form("Validation", new Item[] { getImageItem1(), getValidationCode(), getValidationString() });
            ValidateForm.addCommand(getValidate());
            ValidateForm.addCommand(getSignIn());
            ValidateForm.addCommand(getExitCommand5());
            ValidateForm.setCommandListener(this);
            // write post-init user code here
        }
        return ValidateForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: imageItem1 ">
    /**
     * Returns an initiliazed instance of imageItem1 component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem1() {
        if (imageItem1 == null) {
            // write pre-init user code here
            imageItem1 = new ImageItem("", getImage(), Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER, "<Missing Image>");
            // write post-init user code here
        }
        return imageItem1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ValidationCode ">
    /**
     * Returns an initiliazed instance of ValidationCode component.
     * @return the initialized component instance
     */
    public TextField getValidationCode() {
        if (ValidationCode == null) {
            // write pre-init user code here
            ValidationCode = new TextField("Enter Validation Code received by SMS", null, 32, TextField.ANY);
            // write post-init user code here
        }
        return ValidationCode;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Validate ">
    /**
     * Returns an initiliazed instance of Validate component.
     * @return the initialized component instance
     */
    public Command getValidate() {
        if (Validate == null) {
            // write pre-init user code here
            Validate = new Command("Validate", Command.OK, 0);
            // write post-init user code here
        }
        return Validate;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SignIn ">
    /**
     * Returns an initiliazed instance of SignIn component.
     * @return the initialized component instance
     */
    public Command getSignIn() {
        if (SignIn == null) {
            // write pre-init user code here
            SignIn = new Command("Go to Login", Command.OK, 0);
            // write post-init user code here
        }
        return SignIn;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand5 ">
    /**
     * Returns an initiliazed instance of exitCommand5 component.
     * @return the initialized component instance
     */
    public Command getExitCommand5() {
        if (exitCommand5 == null) {
            // write pre-init user code here
            exitCommand5 = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand5;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ValidationString ">
    /**
     * Returns an initiliazed instance of ValidationString component.
     * @return the initialized component instance
     */
    public StringItem getValidationString() {
        if (ValidationString == null) {
            // write pre-init user code here
            ValidationString = new StringItem("", null);
            ValidationString.setFont(getFont1());
            // write post-init user code here
        }
        return ValidationString;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: font1 ">
    /**
     * Returns an initiliazed instance of font1 component.
     * @return the initialized component instance
     */
    public Font getFont1() {
        if (font1 == null) {
            // write pre-init user code here
            font1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
            // write post-init user code here
        }
        return font1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CreateList ">
    /**
     * Returns an initiliazed instance of CreateList component.
     * @return the initialized component instance
     */
    public Command getCreateList() {
        if (CreateList == null) {
            // write pre-init user code here
            CreateList = new Command("Create Group", Command.OK, 0);
            // write post-init user code here
        }
        return CreateList;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: DeliveryForm ">
    /**
     * Returns an initiliazed instance of DeliveryForm component.
     * @return the initialized component instance
     */
    public List getDeliveryForm() {
        if (DeliveryForm == null) {
            // write pre-init user code here
            DeliveryForm = new List("Delivery Report", Choice.IMPLICIT);
            DeliveryForm.addCommand(getBackCommand1());
            DeliveryForm.addCommand(getRefreshDeliveryReport());
            DeliveryForm.setCommandListener(this);
            DeliveryForm.setSelectedFlags(new boolean[0]);
            op=6;
            url=BaseUrl + "?op=10&Username="+GUsername+"&Password="+GPassword;
            Thread th=new Request(op,url);
            th.start();
            // write post-init user code here
        }
        return DeliveryForm;
    }
    //</editor-fold>
    /**
     * Performs an action assigned to the selected list element in the DeliveryForm component.
     */
    public void DeliveryFormAction() {
        // enter pre-action user code here
        String __selectedString=getDeliveryForm().getString(getDeliveryForm().getSelectedIndex());
        // enter post-action user code here
    }
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CheckDelivery ">
    /**
     * Returns an initiliazed instance of CheckDelivery component.
     * @return the initialized component instance
     */
    public Command getCheckDelivery() {
        if (CheckDelivery == null) {
            // write pre-init user code here
            CheckDelivery = new Command("Delivery Report", Command.OK, 0);
            // write post-init user code here
        }
        return CheckDelivery;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand6 ">
    /**
     * Returns an initiliazed instance of exitCommand6 component.
     * @return the initialized component instance
     */
    public Command getExitCommand6() {
        if (exitCommand6 == null) {
            // write pre-init user code here
            exitCommand6 = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }
        return exitCommand6;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Back ">
    /**
     * Returns an initiliazed instance of Back component.
     * @return the initialized component instance
     */
    public Command getBack() {
        if (Back == null) {
            // write pre-init user code here
            Back = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return Back;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand1 ">
    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            // write pre-init user code here
            backCommand1 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddtoList ">
    /**
     * Returns an initiliazed instance of AddtoList component.
     * @return the initialized component instance
     */
    public Command getAddtoList() {
        if (AddtoList == null) {
            // write pre-init user code here
            AddtoList = new Command("Add Contact to Group", Command.OK, 0);
            // write post-init user code here
        }
        return AddtoList;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: waitScreen1 ">
    /**
     * Returns an initiliazed instance of waitScreen1 component.
     * @return the initialized component instance
     */
    public WaitScreen getWaitScreen1() {
        if (waitScreen1 == null) {
            // write pre-init user code here
            waitScreen1 = new WaitScreen(getDisplay());
            waitScreen1.setTitle("Registering");
            waitScreen1.setCommandListener(this);
            waitScreen1.setImage(getImage());
            waitScreen1.setText("Please Wait...");
            waitScreen1.setTextFont(getFont1());
            waitScreen1.setTask(getTask1());
            // write post-init user code here
        }
        return waitScreen1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: task1 ">
    /**
     * Returns an initiliazed instance of task1 component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask1() {
        if (task1 == null) {
            // write pre-init user code here
            task1 = new SimpleCancellableTask();
            task1.setExecutable(new Executable() {
                public void execute() throws Exception {
                    //call method
                    Register(url);
                }
            });
            // write post-init user code here
        }
        return task1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RegStringDown ">
    /**
     * Returns an initiliazed instance of RegStringDown component.
     * @return the initialized component instance
     */
    public StringItem getRegStringDown() {
        if (RegStringDown == null) {
            // write pre-init user code here
            RegStringDown = new StringItem("", null);
            // write post-init user code here
        }
        return RegStringDown;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: image2 ">
    /**
     * Returns an initiliazed instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            // write pre-init user code here
            try {
                image2 = Image.createImage("/alert.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            // write post-init user code here
        }
        return image2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: alert ">
    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        if (alert == null) {
            // write pre-init user code here
            alert = new Alert(RegErrorTitle, RegError, getImage2(), null);
            alert.setTimeout(Alert.FOREVER);
            // write post-init user code here
        }
        return alert;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddContact1 ">
    /**
     * Returns an initiliazed instance of AddContact1 component.
     * @return the initialized component instance
     */
    public Form getAddContact1() {
        if (AddContact1 == null) {
            // write pre-init user code here
            AddContact1 = new Form("Add Contact", new Item[] { getAddContactStringItem(), getAddContactField(), getListGroup1(), getAddContactButtomstringItem() });
            AddContact1.addCommand(getAddContactButton());
            AddContact1.addCommand(getBackCommand2());
            AddContact1.setCommandListener(this);
            // write post-init user code here
        }
        return AddContact1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ListGroup1 ">
    /**
     * Returns an initiliazed instance of ListGroup1 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getListGroup1() {
        if (ListGroup1 == null) {
            // write pre-init user code here
            ListGroup1 = new ChoiceGroup("Group", Choice.EXCLUSIVE);
            ListGroup1.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            try{
                Image image3=Image.createImage("/Group.png");
                GroupListString=mPreferences.get("Groups");
                if(GroupListString==null){
                        //connect to the website to get teh contacts
                        op=7;
                        url=BaseUrl+ "?op=6&Uname="+GUsername;
                        //the request writes to the bottom item: make it before the request starts
                        getAddContactButtomstringItem();
                        Thread th=new Request(op,url);
                        th.start();

                }
                else{
                    //get from previous http calls
                    String[] ListArray=split(GroupListString);
                    for (int i = ListArray.length; i !=0; i--)
                        ListGroup1.append(ListArray[i-1], image3);
                }
            }catch(Exception ioe){

            }
            // write post-init user code here
        }
        return ListGroup1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddContactButton ">
    /**
     * Returns an initiliazed instance of AddContactButton component.
     * @return the initialized component instance
     */
    public Command getAddContactButton() {
        if (AddContactButton == null) {
            // write pre-init user code here
            AddContactButton = new Command("Add", Command.OK, 0);
            // write post-init user code here
        }
        return AddContactButton;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand2 ">
    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            // write pre-init user code here
            backCommand2 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddContactField ">
    /**
     * Returns an initiliazed instance of AddContactField component.
     * @return the initialized component instance
     */
    public TextField getAddContactField() {
        if (AddContactField == null) {
            // write pre-init user code here
            AddContactField = new TextField("Enter new phone number", null, 32, TextField.PHONENUMBER);
            // write post-init user code here
        }
        return AddContactField;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddContactStringItem ">
    /**
     * Returns an initiliazed instance of AddContactStringItem component.
     * @return the initialized component instance
     */
    public StringItem getAddContactStringItem() {
        if (AddContactStringItem == null) {
            // write pre-init user code here
            AddContactStringItem = new StringItem("", null);
            AddContactStringItem.setLayout(Item.LAYOUT_DEFAULT);
            AddContactStringItem.setFont(getFont1());
            // write post-init user code here
        }
        return AddContactStringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CreateListForm ">
    /**
     * Returns an initiliazed instance of CreateListForm component.
     * @return the initialized component instance
     */
    public Form getCreateListForm() {
        if (CreateListForm == null) {
            // write pre-init user code here
            CreateListForm = new Form("Create Group", new Item[] { getCreateGroupStringItem(), getAddGroupTextBox() });
            CreateListForm.addCommand(getAddListButton());
            CreateListForm.addCommand(getBackCommand3());
            CreateListForm.setCommandListener(this);
            // write post-init user code here
        }
        return CreateListForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddContactButtomstringItem ">
    /**
     * Returns an initiliazed instance of AddContactButtomstringItem component.
     * @return the initialized component instance
     */
    public StringItem getAddContactButtomstringItem() {
        if (AddContactButtomstringItem == null) {
            // write pre-init user code here
            AddContactButtomstringItem = new StringItem("", null, Item.PLAIN);
            // write post-init user code here
        }
        return AddContactButtomstringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddGroupTextBox ">
    /**
     * Returns an initiliazed instance of AddGroupTextBox component.
     * @return the initialized component instance
     */
    public TextField getAddGroupTextBox() {
        if (AddGroupTextBox == null) {
            // write pre-init user code here
            AddGroupTextBox = new TextField("Enter New group Name", null, 20, TextField.ANY);
            AddGroupTextBox.setPreferredSize(-1, -1);
            // write post-init user code here
        }
        return AddGroupTextBox;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: AddListButton ">
    /**
     * Returns an initiliazed instance of AddListButton component.
     * @return the initialized component instance
     */
    public Command getAddListButton() {
        if (AddListButton == null) {
            // write pre-init user code here
            AddListButton = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return AddListButton;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand3 ">
    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            // write pre-init user code here
            backCommand3 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand3;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CreateGroupStringItem ">
    /**
     * Returns an initiliazed instance of CreateGroupStringItem component.
     * @return the initialized component instance
     */
    public StringItem getCreateGroupStringItem() {
        if (CreateGroupStringItem == null) {
            // write pre-init user code here
            CreateGroupStringItem = new StringItem("", null);
            CreateGroupStringItem.setFont(getFont1());
            // write post-init user code here
        }
        return CreateGroupStringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RefreshDeliveryReport ">
    /**
     * Returns an initiliazed instance of RefreshDeliveryReport component.
     * @return the initialized component instance
     */
    public Command getRefreshDeliveryReport() {
        if (RefreshDeliveryReport == null) {
            // write pre-init user code here
            RefreshDeliveryReport = new Command("Refresh", Command.OK, 0);
            // write post-init user code here
        }
        return RefreshDeliveryReport;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: alert1 ">
    /**
     * Returns an initiliazed instance of alert1 component.
     * @return the initialized component instance
     */
    public Alert getAlert1() {
        if (alert1 == null) {
            // write pre-init user code here
            alert1 = new Alert("ALERT", "Are you sure you want to create this list ?", getImage2(), null);
            alert1.addCommand(getOkCommand1());
            alert1.addCommand(getCancelCommand());
            alert1.setCommandListener(this);
            alert1.setTimeout(Alert.FOREVER);
            // write post-init user code here
        }
        return alert1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand1 ">
    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            // write pre-init user code here
            okCommand1 = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return okCommand1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: cancelCommand ">
    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            // write pre-init user code here
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
            // write post-init user code here
        }
        return cancelCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: alert2 ">
    /**
     * Returns an initiliazed instance of alert2 component.
     * @return the initialized component instance
     */
    public Alert getAlert2() {
        if (alert2 == null) {
            // write pre-init user code here
            alert2 = new Alert("Warning", "Are you sure you want to delete this List?", getImage2(), null);
            alert2.addCommand(getDeleteListButtom1());
            alert2.addCommand(getCancelCommand1());
            alert2.setCommandListener(this);
            alert2.setTimeout(Alert.FOREVER);
            // write post-init user code here
        }
        return alert2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: DeleteListButtom ">
    /**
     * Returns an initiliazed instance of DeleteListButtom component.
     * @return the initialized component instance
     */
    public Command getDeleteListButtom() {
        if (DeleteListButtom == null) {
            // write pre-init user code here
            DeleteListButtom = new Command("Delete Group", Command.OK, 0);
            // write post-init user code here
        }
        return DeleteListButtom;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: DeleteListButtom1 ">
    /**
     * Returns an initiliazed instance of DeleteListButtom1 component.
     * @return the initialized component instance
     */
    public Command getDeleteListButtom1() {
        if (DeleteListButtom1 == null) {
            // write pre-init user code here
            DeleteListButtom1 = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return DeleteListButtom1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: cancelCommand1 ">
    /**
     * Returns an initiliazed instance of cancelCommand1 component.
     * @return the initialized component instance
     */
    public Command getCancelCommand1() {
        if (cancelCommand1 == null) {
            // write pre-init user code here
            cancelCommand1 = new Command("Cancel", Command.CANCEL, 0);
            // write post-init user code here
        }
        return cancelCommand1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: alert3 ">
    /**
     * Returns an initiliazed instance of alert3 component.
     * @return the initialized component instance
     */
    public Alert getAlert3() {
        if (alert3 == null) {
            // write pre-init user code here
            alert3 = new Alert("Warning", "Are you sure you want to Send a Bulk SMS?", getImage2(), null);
            alert3.addCommand(getSendBulkAlertButtom());
            alert3.addCommand(getCancelCommand2());
            alert3.setCommandListener(this);
            alert3.setTimeout(Alert.FOREVER);
            // write post-init user code here
        }
        return alert3;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SendBulkAlertButtom ">
    /**
     * Returns an initiliazed instance of SendBulkAlertButtom component.
     * @return the initialized component instance
     */
    public Command getSendBulkAlertButtom() {
        if (SendBulkAlertButtom == null) {
            // write pre-init user code here
            SendBulkAlertButtom = new Command("Send", Command.OK, 0);
            // write post-init user code here
        }
        return SendBulkAlertButtom;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: cancelCommand2 ">
    /**
     * Returns an initiliazed instance of cancelCommand2 component.
     * @return the initialized component instance
     */
    public Command getCancelCommand2() {
        if (cancelCommand2 == null) {
            // write pre-init user code here
            cancelCommand2 = new Command("Cancel", Command.CANCEL, 0);
            // write post-init user code here
        }
        return cancelCommand2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: cancelCommand3 ">
    /**
     * Returns an initiliazed instance of cancelCommand3 component.
     * @return the initialized component instance
     */
    public Command getCancelCommand3() {
        if (cancelCommand3 == null) {
            // write pre-init user code here
            cancelCommand3 = new Command("Cancel", Command.CANCEL, 0);
            // write post-init user code here
        }
        return cancelCommand3;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: EmailtextField ">
    /**
     * Returns an initiliazed instance of EmailtextField component.
     * @return the initialized component instance
     */
    public TextField getEmailtextField() {
        if (EmailtextField == null) {
            // write pre-init user code here
            EmailtextField = new TextField("Email:", null, 32, TextField.EMAILADDR);
            // write post-init user code here
        }
        return EmailtextField;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SendtoGroup ">
    /**
     * Returns an initiliazed instance of SendtoGroup component.
     * @return the initialized component instance
     */
    public Command getSendtoGroup() {
        if (SendtoGroup == null) {
            // write pre-init user code here
            SendtoGroup = new Command("Send to Group", Command.OK, 0);
            // write post-init user code here
        }
        return SendtoGroup;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: RefreshGroups ">
    /**
     * Returns an initiliazed instance of RefreshGroups component.
     * @return the initialized component instance
     */
    public Command getRefreshGroups() {
        if (RefreshGroups == null) {
            // write pre-init user code here
            RefreshGroups = new Command("Refresh", Command.OK, 0);
            // write post-init user code here
        }
        return RefreshGroups;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SendtoGroupForm ">
    /**
     * Returns an initiliazed instance of SendtoGroupForm component.
     * @return the initialized component instance
     */
    public Form getSendtoGroupForm() {
        if (SendtoGroupForm == null) {
            // write pre-init user code here
            SendtoGroupForm = new Form("Send Bulk", new Item[] { getSendBulkstringItem(), getChoiceGroup1() });
            SendtoGroupForm.addCommand(getSendtoGroup1());
            SendtoGroupForm.addCommand(getBackCommand4());
            SendtoGroupForm.setCommandListener(this);
            // write post-init user code here
        }
        return SendtoGroupForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: choiceGroup1 ">
    /**
     * Returns an initiliazed instance of choiceGroup1 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup1() {
        if (choiceGroup1 == null) {
            // write pre-init user code here
            choiceGroup1 = new ChoiceGroup("Choose a Group", Choice.EXCLUSIVE);
            try{
                Image image3=Image.createImage("/Group.png");
                GroupListString=mPreferences.get("Groups");
                if(GroupListString==null){
                        //connect to the website to get teh contacts
                        choiceGroup1.append("None", null);
                        op=11;
                        url=BaseUrl+ "?op=6&Uname="+GUsername;
                        Thread th=new Request(op,url);
                        th.start();

                }
                else{
                    choiceGroup1.append("None", null);
                    //get from previous http calls
                    String[] ListArray=split(GroupListString);
                    for (int i = ListArray.length; i !=0; i--) {
                        choiceGroup1.append(ListArray[i-1], image3);
                    }
                }
            }catch(Exception ioe){

            }
            // write post-init user code here
        }
        return choiceGroup1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SendtoGroup1 ">
    /**
     * Returns an initiliazed instance of SendtoGroup1 component.
     * @return the initialized component instance
     */
    public Command getSendtoGroup1() {
        if (SendtoGroup1 == null) {
            // write pre-init user code here
            SendtoGroup1 = new Command("Send", Command.OK, 0);
            // write post-init user code here
        }
        return SendtoGroup1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SendBulkstringItem ">
    /**
     * Returns an initiliazed instance of SendBulkstringItem component.
     * @return the initialized component instance
     */
    public StringItem getSendBulkstringItem() {
        if (SendBulkstringItem == null) {
            // write pre-init user code here
            SendBulkstringItem = new StringItem("", null);
            // write post-init user code here
        }
        return SendBulkstringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand4 ">
    /**
     * Returns an initiliazed instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            // write pre-init user code here
            backCommand4 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand4;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: Settings ">
    /**
     * Returns an initiliazed instance of Settings component.
     * @return the initialized component instance
     */
    public Command getSettings() {
        if (Settings == null) {
            // write pre-init user code here
            Settings = new Command("Settings", Command.OK, 0);
            // write post-init user code here
        }
        return Settings;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand2 ">
    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            // write pre-init user code here
            okCommand2 = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return okCommand2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SettingsForm ">
    /**
     * Returns an initiliazed instance of SettingsForm component.
     * @return the initialized component instance
     */
    public Form getSettingsForm() {
        if (SettingsForm == null) {
            // write pre-init user code here
            SettingsForm = new Form("Settings", new Item[] { getChoiceGroup2() });
            SettingsForm.addCommand(getOkSettings());
            SettingsForm.addCommand(getBackCommand5());
            SettingsForm.setCommandListener(this);
            // write post-init user code here
        }
        return SettingsForm;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: choiceGroup2 ">
    /**
     * Returns an initiliazed instance of choiceGroup2 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup2() {
        if (choiceGroup2 == null) {
            // write pre-init user code here
            choiceGroup2 = new ChoiceGroup("", Choice.EXCLUSIVE);
            choiceGroup2.setFitPolicy(Choice.TEXT_WRAP_ON);
            choiceGroup2.append("Set Default SenderID", null);
            choiceGroup2.append("Change Nickname", null);
            // write post-init user code here
        }
        return choiceGroup2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: OkSettings ">
    /**
     * Returns an initiliazed instance of OkSettings component.
     * @return the initialized component instance
     */
    public Command getOkSettings() {
        if (OkSettings == null) {
            // write pre-init user code here
            OkSettings = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return OkSettings;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand5 ">
    /**
     * Returns an initiliazed instance of backCommand5 component.
     * @return the initialized component instance
     */
    public Command getBackCommand5() {
        if (backCommand5 == null) {
            // write pre-init user code here
            backCommand5 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand5;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: formChangeSenderid ">
    /**
     * Returns an initiliazed instance of formChangeSenderid component.
     * @return the initialized component instance
     */
    public Form getFormChangeSenderid() {
        if (formChangeSenderid == null) {
            // write pre-init user code here
            formChangeSenderid = new Form("Change Sender ID", new Item[] { getStringItemSenderID(), getTextFieldNewSenderId(), getStringItemChangeSenderIdBut() });
            formChangeSenderid.addCommand(getOkCommandChangeSenderid());
            formChangeSenderid.addCommand(getBackCommandChangeSenderid());
            formChangeSenderid.setCommandListener(this);
            // write post-init user code here
            op=14;
            url=BaseUrl+ "?opt=15&us="+GUsername+"&pass="+GPassword+"&Choice=senderid";
            Thread th=new Request(op,url);
            th.start();
            stringItemChangeSenderIdBut.setText("");
        }
        return formChangeSenderid;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: textFieldNewSenderId ">
    /**
     * Returns an initiliazed instance of textFieldNewSenderId component.
     * @return the initialized component instance
     */
    public TextField getTextFieldNewSenderId() {
        if (textFieldNewSenderId == null) {
            // write pre-init user code here
            textFieldNewSenderId = new TextField("Enter new Nickname", "", 32, TextField.ANY);
            textFieldNewSenderId.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return textFieldNewSenderId;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItemSenderID ">
    /**
     * Returns an initiliazed instance of stringItemSenderID component.
     * @return the initialized component instance
     */
    public StringItem getStringItemSenderID() {
        if (stringItemSenderID == null) {
            // write pre-init user code here
            stringItemSenderID = new StringItem("Your Nickname / Senderid is", null);
            stringItemSenderID.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return stringItemSenderID;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommandChangeSenderid ">
    /**
     * Returns an initiliazed instance of okCommandChangeSenderid component.
     * @return the initialized component instance
     */
    public Command getOkCommandChangeSenderid() {
        if (okCommandChangeSenderid == null) {
            // write pre-init user code here
            okCommandChangeSenderid = new Command("Change", Command.OK, 0);
            // write post-init user code here
        }
        return okCommandChangeSenderid;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommandChangeSenderid ">
    /**
     * Returns an initiliazed instance of backCommandChangeSenderid component.
     * @return the initialized component instance
     */
    public Command getBackCommandChangeSenderid() {
        if (backCommandChangeSenderid == null) {
            // write pre-init user code here
            backCommandChangeSenderid = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommandChangeSenderid;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: SwitchSenderID ">
    /**
     * Returns an initiliazed instance of SwitchSenderID component.
     * @return the initialized component instance
     */
    public Form getSwitchSenderID() {
        if (SwitchSenderID == null) {
            // write pre-init user code here
            SwitchSenderID = new Form("Default SenderId", new Item[] { getStringItemDefault() });
            SwitchSenderID.addCommand(getBackCommand6());
            SwitchSenderID.addCommand(getOkSwitchSenderId());
            SwitchSenderID.setCommandListener(this);
            // write post-init user code here
            op=13;
            url=BaseUrl+"?opt=15&us="+GUsername+"&pass="+GPassword+"&Choice=status";
            Thread th=new Request(op,url);
            th.start();
        }
        return SwitchSenderID;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItemDefault ">
    /**
     * Returns an initiliazed instance of stringItemDefault component.
     * @return the initialized component instance
     */
    public StringItem getStringItemDefault() {
        if (stringItemDefault == null) {
            // write pre-init user code here
            stringItemDefault = new StringItem("", "", Item.PLAIN);
            stringItemDefault.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return stringItemDefault;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand6 ">
    /**
     * Returns an initiliazed instance of backCommand6 component.
     * @return the initialized component instance
     */
    public Command getBackCommand6() {
        if (backCommand6 == null) {
            // write pre-init user code here
            backCommand6 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand6;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: OkSwitchSenderId ">
    /**
     * Returns an initiliazed instance of OkSwitchSenderId component.
     * @return the initialized component instance
     */
    public Command getOkSwitchSenderId() {
        if (OkSwitchSenderId == null) {
            // write pre-init user code here
            OkSwitchSenderId = new Command("Change", Command.OK, 0);
            // write post-init user code here
        }
        return OkSwitchSenderId;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItemChangeSenderIdBut ">
    /**
     * Returns an initiliazed instance of stringItemChangeSenderIdBut component.
     * @return the initialized component instance
     */
    public StringItem getStringItemChangeSenderIdBut() {
        if (stringItemChangeSenderIdBut == null) {
            // write pre-init user code here
            stringItemChangeSenderIdBut = new StringItem("", null);
            // write post-init user code here
        }
        return stringItemChangeSenderIdBut;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CreditTransferFrom ">
    /**
     * Returns an initiliazed instance of CreditTransferFrom component.
     * @return the initialized component instance
     */
    public Form getCreditTransferFrom() {
        if (CreditTransferFrom == null) {
            // write pre-init user code here
            CreditTransferFrom = new Form("Credit Transfer", new Item[] { getStringItemCreditTransfer(), getCreditstoTransfer(), getTransferTo() });
            CreditTransferFrom.addCommand(getTransferCommand());
            CreditTransferFrom.addCommand(getBackCommand7());
            CreditTransferFrom.setCommandListener(this);
            // write post-init user code here
        }
        return CreditTransferFrom;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: CreditstoTransfer ">
    /**
     * Returns an initiliazed instance of CreditstoTransfer component.
     * @return the initialized component instance
     */
    public TextField getCreditstoTransfer() {
        if (CreditstoTransfer == null) {
            // write pre-init user code here
            CreditstoTransfer = new TextField("Credits", "0", 5, TextField.NUMERIC);
            CreditstoTransfer.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return CreditstoTransfer;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: TransferTo ">
    /**
     * Returns an initiliazed instance of TransferTo component.
     * @return the initialized component instance
     */
    public TextField getTransferTo() {
        if (TransferTo == null) {
            // write pre-init user code here
            TransferTo = new TextField("Phone Number (ex:33xxxxxxx)", null, 20, TextField.NUMERIC);
            // write post-init user code here
        }
        return TransferTo;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: TransferCommand ">
    /**
     * Returns an initiliazed instance of TransferCommand component.
     * @return the initialized component instance
     */
    public Command getTransferCommand() {
        if (TransferCommand == null) {
            // write pre-init user code here
            TransferCommand = new Command("Transfer", Command.OK, 0);
            // write post-init user code here
        }
        return TransferCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand7 ">
    /**
     * Returns an initiliazed instance of backCommand7 component.
     * @return the initialized component instance
     */
    public Command getBackCommand7() {
        if (backCommand7 == null) {
            // write pre-init user code here
            backCommand7 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand7;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommandTransfer ">
    /**
     * Returns an initiliazed instance of okCommandTransfer component.
     * @return the initialized component instance
     */
    public Command getOkCommandTransfer() {
        if (okCommandTransfer == null) {
            // write pre-init user code here
            okCommandTransfer = new Command("Transfer Credits", Command.OK, 0);
            // write post-init user code here
        }
        return okCommandTransfer;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItemCreditTransfer ">
    /**
     * Returns an initiliazed instance of stringItemCreditTransfer component.
     * @return the initialized component instance
     */
    public StringItem getStringItemCreditTransfer() {
        if (stringItemCreditTransfer == null) {
            // write pre-init user code here
            stringItemCreditTransfer = new StringItem("", null);
            // write post-init user code here
        }
        return stringItemCreditTransfer;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: formHelp ">
    /**
     * Returns an initiliazed instance of formHelp component.
     * @return the initialized component instance
     */
    public Form getFormHelp() {
        if (formHelp == null) {
            // write pre-init user code here
            formHelp = new Form("Help", new Item[] { getStringItem() });
            formHelp.addCommand(getBackCommand8());
            formHelp.setCommandListener(this);
            // write post-init user code here
        }
        return formHelp;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem ">
    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            // write pre-init user code here
            stringItem = new StringItem("", "1 - Send: Use this button to send standard person to person SMS as follows:  write the recipient number in the \"Send to\" textbox , in international format with NO leading Zeros (example, for UK: 4487xxxxxxxx) Select the language base of your message. It is set to \"Latin by default (English, French, Spanish, Italian, German, etc\u2026), and can be changed to \"non-Latin\" (for Arabic, Hebrew, Chinese, Urdu, Indonesian, Vietnamese, etc\u2026) write your message in the \"message\" area press \"Send\" button  \n" +
"2- Send to Group: Use this button to send BULK SMS to a Group of contacts. The group should be already created in another screen of this mobile application (or on the web page, by uploading an Excel file containing the mobile numbers in international format).  Select the language base of your message Write your message in the \"message\" area Press \"Send to group\" You will be forwarded to a screen listing the groups previously created by you. Select one group. Press \"send\" button   \n" +
"3- Check Credits Press this button to check the remaining credit in your account.   \n" +
"4 -Groups Press this button to go to the Group(s) management screen, where you can create a group, add a phone contact to an existing group, or delete a group.   \n" +
"5- Delivery report Press this button to request a delivery report of your last 10 sent messages.   \n" +
"6- Settings Press this button to go to the settings screen, where you can  Set Default SenderID: The SenderID is the number or alphanumeric string that will appear on the recipient's screen in the \"from\" textbox of the message. In KalaSMS mobile, It can be set to either your real mobile number, or the nickname that you created at registration of your account. If you select this option and press \"OK\" in the menu of the next screen, you will be redirected to the following screen where you toggle between the mobile number or the nickname by pressing \"change\" button. Change Nickname: you can change the Nickname after each account recharge. If you select \"change Nickname\" and press OK in the menu of the next screen, you will be redirected to the following screen where you can change he nickname. Note that you cannot change your nickname if you have done it once since your last recharge.   \n" +
"7- Transfer Credits Press this button to go the transfer credit screen, where you can transfer a minimum of 200 units to another KalaSMS user, identified by his/her mobile number.  Sign out Press this button if you want to sign out of this application, and sign in again using a different user credentials.", Item.PLAIN);
            stringItem.setLayout(Item.LAYOUT_VEXPAND);
            stringItem.setFont(getFont1());
            // write post-init user code here
        }
        return stringItem;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand3 ">
    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            // write pre-init user code here
            okCommand3 = new Command("Ok", Command.OK, 0);
            // write post-init user code here
        }
        return okCommand3;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: helpCommand ">
    /**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpCommand() {
        if (helpCommand == null) {
            // write pre-init user code here
            helpCommand = new Command("Help", Command.HELP, 0);
            // write post-init user code here
        }
        return helpCommand;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand8 ">
    /**
     * Returns an initiliazed instance of backCommand8 component.
     * @return the initialized component instance
     */
    public Command getBackCommand8() {
        if (backCommand8 == null) {
            // write pre-init user code here
            backCommand8 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand8;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand9 ">
    /**
     * Returns an initiliazed instance of backCommand9 component.
     * @return the initialized component instance
     */
    public Command getBackCommand9() {
        if (backCommand9 == null) {
            // write pre-init user code here
            backCommand9 = new Command("Back", Command.BACK, 0);
            // write post-init user code here
        }
        return backCommand9;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: formHelpGroups ">
    /**
     * Returns an initiliazed instance of formHelpGroups component.
     * @return the initialized component instance
     */
    public Form getFormHelpGroups() {
        if (formHelpGroups == null) {
            // write pre-init user code here
            formHelpGroups = new Form("Groups Help", new Item[] { getStringItem1() });
            formHelpGroups.addCommand(getBackCommand9());
            formHelpGroups.setCommandListener(this);
            // write post-init user code here
        }
        return formHelpGroups;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: helpCommand1 ">
    /**
     * Returns an initiliazed instance of helpCommand1 component.
     * @return the initialized component instance
     */
    public Command getHelpCommand1() {
        if (helpCommand1 == null) {
            // write pre-init user code here
            helpCommand1 = new Command("Help", Command.HELP, 0);
            // write post-init user code here
        }
        return helpCommand1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem1 ">
    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            // write pre-init user code here
            stringItem1 = new StringItem("", "1- Refresh: Press this button to refresh the list of your groups from the web account. \n" +
" 2- Create Group: Press this button to create a new group of contacts. You will be prompted to enter  the group name in the following screen. \n" +
" 3- Add contact to Group:Press this button to add a contact to an existing group. You will then be redirected  to the next screen where you will be prompted to:\n" +
"Type the mobile number you want to add, or select it from the phonebook of your handset. ( make sure to change the format of the number to international with NO leading zeros)\n" +
"Select the Group you want to add the number to.\n" +
"Press \"Add\" in the menu\n" +
"4- Delete Group: Press this button to delete a group. You will then be redirected to the next screen  where you will be prompted to select the group you want to delete, and confirm. ");
            stringItem1.setLayout(Item.LAYOUT_VEXPAND);
            stringItem1.setFont(getFont1());
            // write post-init user code here
        }
        return stringItem1;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem2 ">
    /**
     * Returns an initiliazed instance of stringItem2 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            // write pre-init user code here
            stringItem2 = new StringItem("", "By registering you accept our terms and conditions of use posted on www.sms-gateway.example/terms-conditions.aspx");
            stringItem2.setLayout(Item.LAYOUT_DEFAULT);
            // write post-init user code here
        }
        return stringItem2;
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: TermsofUseCommand ">
    /**
     * Returns an initiliazed instance of TermsofUseCommand component.
     * @return the initialized component instance
     */
    public Command getTermsofUseCommand() {
        if (TermsofUseCommand == null) {
            // write pre-init user code here
            TermsofUseCommand = new Command("Terms of Use", Command.OK, 0);
            // write post-init user code here
        }
        return TermsofUseCommand;
    }
    //</editor-fold>

    //a request thread keeps the op and url it was started with
    private class Request extends Thread {
        private int op;
        private String url;
        public Request(int op,String url){
            super(KalaSMS.this);
            this.op=op;
            this.url=url;
        }
    }
    //Runnable run method: performs the request selected by op
    public void run(){
        //this request's own op and url: the fields may already hold the next request's
        int op=((Request)Thread.currentThread()).op;
        String url=((Request)Thread.currentThread()).url;
        //I will first print wait on the Screen

        switch(op){
        case 1:
            TopString.setText("Please Wait...");
            TopString.setLabel("");
            break;
        case 2:
            TopString.setText("Please Wait...");
            TopString.setLabel("");
            break;
        case 3:
            ListStringItem.setLabel("Loading...");
            break;
        case 4:
            RegStringDown.setText("Please wait...");

            break;
        case 5:
            break;
        case 6:
            DeliveryForm.append("Loading...",null);
            break;
        case 7:
            AddContactStringItem.setLabel("Loading...");
            AddContactButtomstringItem.setText("");
            break;
        case 8:
            AddContactStringItem.setText("Loading...");
            AddContactButtomstringItem.setText("Loading...");
            break;
        case 9:
            CreateGroupStringItem.setText("Please Wait...");
            break;
        case 10:
            //deleting a list
            break;
        case 11:
            SendBulkstringItem.setText("Loading...");
            break;
        case 13:
            stringItemDefault.setText("Loading...");
            break;
        case 14:
            break;
        case 15:
            break;
        case 16:
            stringItemCreditTransfer.setText("Please Wait...");
            break;
        default:
            break;

        }
                DataInputStream in  = null;
		HttpConnection hc   = null;
                url = url.replace(' ', '+');
                // Open an HTTP connection and send a GET request
		try {	
                    hc = (HttpConnection) Connector.open(url);
                    hc.setRequestMethod("GET");
                    int length = (int) hc.getLength();
                    byte[] data = null;
                    if (length != -1) {
                                             data = new byte[length];
                                             in = new DataInputStream(hc.openInputStream());
                                             in.readFully(data);// Get the response
                                             String retrieved = new String(data);

                                             if(op==1){
                                                 TopString.setLabel("Response:");
                                                 TopString.setText(retrieved);
                                                 ListField.setText("");
                                                 ListField.setLabel("");
                                                 textField.setString("");
                                                 textField1.setString("");
                                             }
                                             if(op==2){
                                                 TopString.setLabel("Units:");
                                                 TopString.setText(retrieved);
                                             }else if(op==13){
                                                 stringItemDefault.setText(retrieved);
                                             }else if(op==14){
                                                  stringItemSenderID.setText(retrieved);
                                             }else if(op==15){
                                                 stringItemChangeSenderIdBut.setText(retrieved);
                                                 //change op and call the http with op==14 to reload the sender id
                                                     op=14;
                                                     url=BaseUrl+ "?opt=15&us="+GUsername+"&pass="+GPassword+"&Choice=senderid";
                                                     Thread th2=new Request(op,url);
                                                     th2.start();
                                             }else if(op==16){
                                                 stringItemCreditTransfer.setText(retrieved);
                                                 TransferTo.setString("");
                                                 CreditstoTransfer.setString("0");
                                             }else if(op==8){
                                                 AddContactStringItem.setText(retrieved);
                                                 AddContactButtomstringItem.setText(retrieved);
                                             }else if(op==9){
                                                 AddGroupTextBox.setString("");
                                                 CreateGroupStringItem.setText(retrieved);
                                             }else if(op==10){
                                                 ListStringItem.setText(retrieved);
                                                 retrieved="";
                                                 ListGroup.deleteAll();
                                                 ListGroup.append("None", null);
                                                 op=3;
                                                 url = BaseUrl + "?op=6&Uname="
                                                 + GUsername;
                                                 Thread th2 =new Request(op,url);
                                                 th2.start();
                                             }else if(op==3){
                                                 GroupListString=retrieved;
                                                 mPreferences.put("Groups",GroupListString);
                                                 try{
                                                 mPreferences.save();
                                                 }catch(RecordStoreException rse){

                                                 }
                                                 String[] ListArray=split(retrieved);
                                                 for (int i = ListArray.length; i !=0; i--){
                                                     Image image3=Image.createImage("/Group.png");
                                                     ListGroup.append(ListArray[i-1], image3);
                                                 }
                                                 ListStringItem.setLabel("");
                                                 ListStringItem.setText("");
                                                 
                                             }else if(op==7){
                                                 String[] ListArray=split(retrieved);
                                                 for (int i = ListArray.length; i !=0; i--){
                                                     Image image3=Image.createImage("/Group.png");
                                                     ListGroup1.append(ListArray[i-1], image3);
                                                 }
                                                 AddContactStringItem.setLabel("");
                                             }else if(op==11){
                                                 String[] ListArray=split(retrieved);
                                                 for (int i = ListArray.length; i !=0; i--){
                                                     Image image3=Image.createImage("/Group.png");
                                                     choiceGroup1.append(ListArray[i-1], image3);
                                                 }
                                                SendBulkstringItem.setText("");
                                             }else if(op==4){
                                                 if(retrieved.compareTo("OK")==0){
                                                     GUsername=RegPhone;
                                                     GPassword=RegPassword;
                                                     mPreferences.put("UserN",RegPhone);
                                                     mPreferences.put("PassW",RegPassword);
                                                     mPreferences.put("Registered","true");
                                                     mPreferences.put("Validated","false");
                                                     try{
                                                         mPreferences.save();
                                                     }catch(RecordStoreException rse){

                                                     }
                                                    switchDisplayable(null,getValidateForm());
                                                 }else{
                                                  RegStringDown.setText(retrieved);
                                                 }
                                             }else if(op==5){
                                                 if(retrieved.compareTo("OK")==0){
                                                     mPreferences.put("Validated","true");
                                                    try{
                                                        mPreferences.save();
                                                    }catch(RecordStoreException rse){

                                                    }
                                                     switchDisplayable(null, getKalaSend());
                                                    ButtomString.setText("Welcome to Kala SMS");
                                                 }else{
                                                 ValidationString.setText(retrieved);
                                                 }
                                             }else if(op==6){
                                                 String[] ListArray=split(retrieved);
                                                 int i = ListArray.length;
                                                 DeliveryForm.deleteAll();
                                                 for (; i !=0; i--){
                                                     Image image3=Image.createImage("/Group.png");
                                                     DeliveryForm.append(ListArray[i-1], image3);
                                                 }

                                             }
                    }

                    
                }catch (IOException ioe) {
                    switch(op){
                        case 1:
                            TopString.setText("Connection Failure!");
                            TopString.setLabel("");
                            break;
                        case 2:
                            TopString.setText("Connection Failure!");
                            TopString.setLabel("");
                            break;
                        case 3:
                            ListStringItem.setLabel("Connection Failure!");
                            break;
                        case 4:
                            RegStringDown.setText("Connection Failure!");
                            break;
                        case 5:
                            break;
                        case 6:
                            DeliveryForm.append("Connection Failure!",null);
                            break;
                        case 7:
                            AddContactStringItem.setLabel("Connection Failure!");
                            AddContactButtomstringItem.setText("");
                            break;
                        case 8:
                            AddContactStringItem.setText("Connection Failure!");
                            AddContactButtomstringItem.setText("");
                            break;
                        case 9:
                            CreateGroupStringItem.setText("Connection Failure!");
                            break;
                        case 10:
                            //deleting a list
                            break;
                        case 11:
                            SendBulkstringItem.setText("Connection Failure");
                            break;
                        case 13:
                            stringItemDefault.setText("Connection Failure");
                            break;
                        case 14:
                            break;
                        case 15:
                            break;
                        case 16:
                            stringItemCreditTransfer.setText("Connection Failure!");
                            break;
                        default:
                             break;
                    }
                    // I will show The Connection Failure!
                    //do the string item for each op
		} finally {
		// Clean up
		    try {
			if (in  != null) in.close();
			if (hc  != null) hc.close();
			} 
                    catch (IOException ioe) {}
                 }
        }
    public void RefreshDeliveryReport(){
        op=6;
        url=BaseUrl + "?op=10&Username="+GUsername+"&Password="+GPassword;
        Thread th=new Request(op,url);
        th.start();
    }
    //******************************************Register
 private void Register(String regURL) throws Exception {
        DataInputStream in  = null;
        HttpConnection hc   = null;
        url = url.replace(' ', '+');
        // Open an HTTP connection and send a GET request
            try {
                    hc = (HttpConnection) Connector.open(url);
                    hc.setRequestMethod("GET");
                    int length = (int) hc.getLength();
                    byte[] data = null;
                    if (length != -1) {
                            data = new byte[length];
                            in = new DataInputStream(hc.openInputStream());
                            in.readFully(data);// Get the response
                            String retrieved = new String(data);
                            if(retrieved.compareTo("OK")!=0){
                                        //set the error string item and error titile
                                        RegError=retrieved;
                                        RegErrorTitle="Registration Error";
                                        RegStringDown.setText(retrieved);
                                        throw new Exception(retrieved);
                            }else{//registration passed
                                    
                                    GUsername=RegPhone;
                                    GPassword=RegPassword;
                                    mPreferences.put("UserN",RegPhone);
                                    mPreferences.put("PassW",RegPassword);
                                    mPreferences.put("Registered","true");
                                    mPreferences.put("Validated","false");
                                    try{
                                    mPreferences.save();
                                    }catch(RecordStoreException rse){

                                    }

                                    switchDisplayable(null,getValidateForm());
                                }

                    } else {
                            RegErrorTitle="Registration Error";
                            RegError="Could not contact server";
                            RegStringDown.setText("Could not contact server");
                            throw new Exception("Could not contact server");
                    }
            }catch (IOException ioe) {
                            RegErrorTitle="Registration Error";
                            RegError="Unexpected Error, Check your connection";
                            RegStringDown.setText("Unexpected Error, Check your connection");
                            throw new Exception("Unexpected Error, Check your connection");
            } finally {
                    // Clean up
                    try {
                    if (in  != null) in.close();
                    if (hc  != null) hc.close();
                    } catch (IOException ioe) {}
            }
    }
    //********************************************************
    public Display getDisplay () {
        return Display.getDisplay(this);
    }
    
    public void exitMIDlet() {
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }


    public void startApp() {
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }
    
    public void pauseApp() {
        midletPaused = true;
    }
    
    public void destroyApp(boolean unconditional) {
    }
    /**
     * Send a Login request to the server and wait for a response.
     * @param Uname represents the username
     * @param Pwd represents the password
     */
    private void Login(String Uname,String Pwd) throws Exception {
       DataInputStream in  = null;
       HttpConnection hc   = null;
       try{
            url=BaseUrl+"?opt=0&us="+Uname+"&pass="+Pwd;
            url = url.replace(' ', '+');
            // Open an HTTP connection and send a GET request
            hc = (HttpConnection) Connector.open(url);
            hc.setRequestMethod("GET");
            int length = (int) hc.getLength();
            byte[] data = null;
            if (length != -1) {
                data = new byte[length];
                in = new DataInputStream(hc.openInputStream());
                in.readFully(data);// Get the response
                String retrieved = new String(data);
                if(retrieved.startsWith("OK")){
                    mPreferences.put("Validated","true");
                    GUsername=Uname;
                    GPassword=Pwd;
                    hc.close();
                    return;
                }else if(retrieved.startsWith("NV")){
                    mPreferences.put("Validated","false");
                    GUsername=Uname;
                    GPassword=Pwd;
                    try{
                        mPreferences.save();
                    }catch(RecordStoreException rse){
                    }
                    hc.close();
                    return;
                     }else if(retrieved.startsWith("NA")){
                    //setthe LoginError and throw exception
                    hc.close();
                    LoginError="Wrong Username/Password";
                    throw new Exception("Wrong Username/Password");
                }
            }
            hc.close();
            LoginError="error: Check your internet connection";
            throw new Exception("Check your internet connection");
       }catch(Exception ioe){
           LoginError=ioe.toString();
           throw new Exception("Check your internet connection");
       }finally{
           try{
               if (in  != null) in.close();
               if (hc  != null) hc.close();
           }catch(IOException ioe){}
       }
       
    }
    //******************************************************
    public static String ToUnicode(String message){
        String mess="";
        for(int i=0;i<message.length();i++){
        String hex= Integer.toHexString(message.charAt(i));
        if(hex.length()==2)
            hex= "00"+hex;
        else if(hex.length()==3)
            hex="0"+hex;
        else if(hex.length()==1)
            hex="000"+hex;
        mess = mess + hex;
        }
        return mess;
    }
    //***************************************************
    public String[] split(String original) {
    // <editor-fold defaultstate="collapsed" desc="comment">
    Vector nodes = new Vector();

    // Parse nodes into vector
    String separator=",";
    int index = original.indexOf(separator);
    while(index>=0) {
        nodes.addElement( original.substring(0, index) );
        original = original.substring(index+separator.length());
        index = original.indexOf(separator);
    }
    // Get the last node
    nodes.addElement( original );

    // Create splitted string array
    String[] result = new String[ nodes.size() ];
    if( nodes.size()>0 ) {
        for(int loop = 0; loop < nodes.size(); loop++) {
            result[loop] = (String)nodes.elementAt( loop );
        }
    }
    return result;
// </editor-fold>
    }
    //***************************************************
    public String Sencode(String toEncode){
        // <editor-fold defaultstate="collapsed" desc="comment">
        String Encoded="";
        String Key=mPreferences.get("encKey").toString();
        
        return Encoded;
    // </editor-fold>
    }
    //****************************************************
    public static  String removeCharacters
            (String text, String charsToKeep) {
        // <editor-fold defaultstate="collapsed" desc="comment">
        StringBuffer buffer = new StringBuffer();
        
        for (int i=0; i<text.length(); i++) {
            char ch = text.charAt(i);
            if (charsToKeep.indexOf(ch) > -1) {
                buffer.append(ch);
            }
        }
        return buffer.toString();
    // </editor-fold>
    }
    //*******************************************************
    private String URLEncode(String s) {
            StringBuffer sbuf = new StringBuffer();
            for (int i = 0; i < s.length(); i++) {
                int ch = s.charAt(i);
                switch (ch) {

                    case 0x0020: sbuf.append("%20"); break;
                    case 0x0021: sbuf.append("%21"); break;
                    case 0x0022: sbuf.append("%22"); break;
                    case 0x0023: sbuf.append("%23"); break;
                    case 0x0024: sbuf.append("%24"); break;
                    case 0x0025: sbuf.append("%25"); break;
                    case 0x0026: sbuf.append("%26"); break;
                    case 0x0027: sbuf.append("%27"); break;
                    case 0x0028: sbuf.append("%28"); break;
                    case 0x0029: sbuf.append("%29"); break;
                    case 0x002A: sbuf.append("%2A"); break;
                    case 0x002B: sbuf.append("%2B"); break;
                    case 0x002C: sbuf.append("%2C"); break;
                    case 0x002D: sbuf.append("%2D"); break;
                    case 0x002E: sbuf.append("%2E"); break;
                    case 0x002F: sbuf.append("%2F"); break;

                    case 0x003A: sbuf.append("%3A"); break;
                    case 0x003B: sbuf.append("%3B"); break;
                    case 0x003C: sbuf.append("%3C"); break;
                    case 0x003D: sbuf.append("%3D"); break;
                    case 0x003E: sbuf.append("%3E"); break;
                    case 0x003F: sbuf.append("%3F"); break;
                    case 0x0040: sbuf.append("%40"); break;

                    case 0x005B: sbuf.append("%5B"); break;
                    case 0x005D: sbuf.append("%5D"); break;
                    case 0x005E: sbuf.append("%5E"); break;
                    case 0x005F: sbuf.append("%5F"); break;
                    case 0x0060: sbuf.append("%60"); break;

                    case 0x007B: sbuf.append("%7B"); break;
                    case 0x007C: sbuf.append("%7C"); break;
                    case 0x007D: sbuf.append("%7D"); break;
                    case 0x007E: sbuf.append("%7E"); break;

                    case 0x00A1: sbuf.append("%C2%A1"); break;
                    case 0x00A2: sbuf.append("%C2%A2"); break;
                    case 0x00A3: sbuf.append("%C2%A3"); break;
                    case 0x00A4: sbuf.append("%C2%A4"); break;
                    case 0x00A5: sbuf.append("%C2%A5"); break;
                    case 0x00A6: sbuf.append("%C2%A6"); break;
                    case 0x00A7: sbuf.append("%C2%A7"); break;

                    case 0x00AE: sbuf.append("%C2%AE"); break;

                    case 0x00B0: sbuf.append("%C2%B0"); break;
                    case 0x00B1: sbuf.append("%C2%B1"); break;

                    case 0x00B5: sbuf.append("%C2%B5"); break;
                    case 0x00B6: sbuf.append("%C2%B6"); break;

                    case 0x00BF: sbuf.append("%C2%BF"); break;

                    case 0x00C0: sbuf.append("%C3%80"); break;
                    case 0x00C1: sbuf.append("%C3%81"); break;
                    case 0x00C2: sbuf.append("%C3%82"); break;
                    case 0x00C3: sbuf.append("%C3%83"); break;
                    case 0x00C4: sbuf.append("%C3%84"); break;
                    case 0x00C5: sbuf.append("%C3%85"); break;
                    case 0x00C6: sbuf.append("%C3%86"); break;
                    case 0x00C7: sbuf.append("%C3%87"); break;
                    case 0x00C8: sbuf.append("%C3%88"); break;
                    case 0x00C9: sbuf.append("%C3%89"); break;
                    case 0x00CA: sbuf.append("%C3%8A"); break;
                    case 0x00CB: sbuf.append("%C3%8B"); break;
                    case 0x00CC: sbuf.append("%C3%8C"); break;
                    case 0x00CD: sbuf.append("%C3%8D"); break;
                    case 0x00CE: sbuf.append("%C3%8E"); break;
                    case 0x00CF: sbuf.append("%C3%8F"); break;

                    case 0x00D0: sbuf.append("%C3%90"); break;
                    case 0x00D1: sbuf.append("%C3%91"); break;
                    case 0x00D2: sbuf.append("%C3%92"); break;
                    case 0x00D3: sbuf.append("%C3%93"); break;
                    case 0x00D4: sbuf.append("%C3%94"); break;
                    case 0x00D5: sbuf.append("%C3%95"); break;
                    case 0x00D6: sbuf.append("%C3%96"); break;

                    case 0x00D8: sbuf.append("%C3%98"); break;
                    case 0x00D9: sbuf.append("%C3%99"); break;
                    case 0x00DA: sbuf.append("%C3%9A"); break;
                    case 0x00DB: sbuf.append("%C3%9B"); break;
                    case 0x00DC: sbuf.append("%C3%9C"); break;
                    case 0x00DD: sbuf.append("%C3%9D"); break;
                    case 0x00DE: sbuf.append("%C3%9E"); break;
                    case 0x00DF: sbuf.append("%C3%9F"); break;

                    case 0x00E0: sbuf.append("%C3%A0"); break;
                    case 0x00E1: sbuf.append("%C3%A1"); break;
                    case 0x00E2: sbuf.append("%C3%A2"); break;
                    case 0x00E3: sbuf.append("%C3%A3"); break;
                    case 0x00E4: sbuf.append("%C3%A4"); break;
                    case 0x00E5: sbuf.append("%C3%A5"); break;
                    case 0x00E6: sbuf.append("%C3%A6"); break;
                    case 0x00E7: sbuf.append("%C3%A7"); break;
                    case 0x00E8: sbuf.append("%C3%A8"); break;
                    case 0x00E9: sbuf.append("%C3%A9"); break;
                    case 0x00EA: sbuf.append("%C3%AA"); break;
                    case 0x00EB: sbuf.append("%C3%AB"); break;
                    case 0x00EC: sbuf.append("%C3%AC"); break;
                    case 0x00ED: sbuf.append("%C3%AD"); break;
                    case 0x00EE: sbuf.append("%C3%AE"); break;
                    case 0x00EF: sbuf.append("%C3%AF"); break;

                    case 0x00F0: sbuf.append("%C3%B0"); break;
                    case 0x00F1: sbuf.append("%C3%B1"); break;
                    case 0x00F2: sbuf.append("%C3%B2"); break;
                    case 0x00F3: sbuf.append("%C3%B3"); break;
                    case 0x00F4: sbuf.append("%C3%B4"); break;
                    case 0x00F5: sbuf.append("%C3%B5"); break;
                    case 0x00F6: sbuf.append("%C3%B6"); break;

                    case 0x00F8: sbuf.append("%C3%B8"); break;
                    case 0x00F9: sbuf.append("%C3%B9"); break;
                    case 0x00FA: sbuf.append("%C3%BA"); break;
                    case 0x00FB: sbuf.append("%C3%BB"); break;
                    case 0x00FC: sbuf.append("%C3%BC"); break;
                    case 0x00FD: sbuf.append("%C3%BD"); break;
                    case 0x00FE: sbuf.append("%C3%BE"); break;
                    case 0x00FF: sbuf.append("%C3%BF"); break;

                    case 0x0393: sbuf.append("%CE%93"); break;
                    case 0x0394: sbuf.append("%CE%94"); break;
                    case 0x0398: sbuf.append("%CE%98"); break;
                    case 0x039B: sbuf.append("%CE%9B"); break;
                    case 0x03A0: sbuf.append("%CE%A0"); break;
                    case 0x03A3: sbuf.append("%CE%A3"); break;
                    case 0x03A6: sbuf.append("%CE%A6"); break;
                    case 0x03A8: sbuf.append("%CE%A8"); break;
                    case 0x03A9: sbuf.append("%CE%A9"); break;

                    case 0x20AC: sbuf.append("%E2%82%AC");break;

                    default:sbuf.append((char)ch);
        }
            }
        return sbuf.toString();
        }
}
